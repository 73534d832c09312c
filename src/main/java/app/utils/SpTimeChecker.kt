/*
 * Stores a timestamp under a key and later reports whether it is under two days old, but only for
 * one build channel. recordTime writes the status flag and the timestamp, and isWithinTwoDays
 * reads the timestamp back.
 */
package app.utils

import android.content.Context
import android.util.Log
import com.comic.wallpaper.app.R

object SpTimeChecker {

    /**渠道为xiaomi且存入sp的时间与当前时间相比较并且处于2天内时返回true*/
    fun isWithinTwoDays(mContext: Context, spStr: String): Boolean {
        var withinTwoDays = false
        if ("xiaomi" == mContext.getString(R.string.channel)) {
            val helper = SharedPrefsHelper(mContext, spStr)
            helper.initStatus(spStr, false)
            val currentTimeMillis = System.currentTimeMillis()
            // A missing timestamp falls back to now, which makes elapsed 0.
            val savedTime = helper.getLong(
                spStr + "time",
                currentTimeMillis
            )
            Log.i("8989", "getSP: $savedTime")
            val elapsed = currentTimeMillis - savedTime
            // For example, a time saved one day ago gives 86,400,000 < 172,800,000, so the result
            // is true; elapsed 0 (nothing saved) gives false.
            withinTwoDays = elapsed < 1000 * 60 * 60 * 24 * 2 && elapsed != 0L
        }
        return withinTwoDays
    }

    fun recordTime(mContext: Context, spStr: String){
        val helper = SharedPrefsHelper(mContext, spStr)
        helper.setStatus(spStr, true)
        val currentTimeMillis = System.currentTimeMillis()
        // Same spStr + "time" key that isWithinTwoDays reads.
        helper.putLong(spStr + "time", currentTimeMillis)
        Log.i("8989", "setSp: $currentTimeMillis")
    }
}
