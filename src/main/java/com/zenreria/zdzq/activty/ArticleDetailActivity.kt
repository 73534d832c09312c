/*
 * Shows a title and its content on a screen built in code, without a layout resource: two text
 * views stacked in a vertical page inside a scroll view.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import org.jetbrains.anko.startActivity

/** Shows a comic's title over its content. */
class ArticleDetailActivity : Activity() {
    companion object {
        fun showDetail(context: Context, title: String, content: String) {
            // The "title" and "content" keys must match what onCreate reads; a missing extra
            // leaves that text view empty.
            context.startActivity<ArticleDetailActivity>("title" to title, "content" to content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TextView(this).apply { text = intent.getStringExtra("title"); textSize = 20f })
        page.addView(TextView(this).apply { text = intent.getStringExtra("content") })
        setContentView(ScrollView(this).apply { addView(page) })
    }
}
