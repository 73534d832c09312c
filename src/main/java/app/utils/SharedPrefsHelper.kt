/*
 * Keeps Boolean flags and Long values in one private SharedPreferences file named by the caller;
 * each write uses apply(), which updates memory at once and saves to disk in the background.
 */
package app.utils

import android.content.Context

class SharedPrefsHelper(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Sets the flag only where it isn't set yet. */
    fun initStatus(key: String, value: Boolean) {
        if (!prefs.contains(key)) setStatus(key, value)
    }

    fun setStatus(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getLong(key: String, defValue: Long) = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
