/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel for non-negative input.
 */
package display

import android.content.Context

object DisplayUtils {
    fun dp2px(context: Context, dpValue: Int): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
