package app.utils

import android.content.Context
import android.util.Log
import com.comic.wallpaper.app.R

object SpTimeChecker {

    /**渠道为xiaomi且存入sp的时间与当前时间相比较并且处于2天内时返回true*/
    fun isWithinTwoDays(mContext: Context, spStr: String): Boolean {
        var boo = false
        // Any channel other than "xiaomi" skips the lookup, so the result is always false.
        if ("xiaomi" == mContext.getString(R.string.channel)) {
            val tool = SharedPrefsHelper(mContext, spStr)
            tool.initStatus(spStr, false)
            val currentTimeMillis = System.currentTimeMillis()
            val getSP = tool.getLong(
                spStr + "time",
                currentTimeMillis
            )
            Log.i("8989", "getSP: $getSP")
            val subtract = currentTimeMillis - getSP
            // Two days is 172,800,000 ms, which fits in Int, so the product does not overflow.
            boo = subtract < 1000 * 60 * 60 * 24 * 2 && subtract != 0L
        }
        return boo
    }

    fun recordTime(mContext: Context, spStr: String){
        val helper = SharedPrefsHelper(mContext, spStr)
        helper.setStatus(spStr, true)
        val currentTimeMillis = System.currentTimeMillis()
        helper.putLong(spStr + "time", currentTimeMillis)
        Log.i("8989", "setSp: $currentTimeMillis")
    }
}
