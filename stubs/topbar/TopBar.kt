// Stand-in for the top bar widget of the app's screens, from a library that can't be had (its
// members e() and m() are obfuscated names): a back button and a title.
package topbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class TopBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val back = Button(context).apply { text = "返回" }
    private val title = TextView(context).apply { textSize = 18f }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(back)
        addView(title)
    }

    /** The back button. */
    fun e(): View = back

    /** Sets the title. */
    fun m(text: String): TextView = title.apply { this.text = text }
}
