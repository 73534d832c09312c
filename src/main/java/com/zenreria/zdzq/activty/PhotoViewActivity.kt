/*
 * Shows each URL of the "urls" extra, which start fills, as an image in a vertical layout built in
 * code, loaded by Glide.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

/** Shows the pictures it is given, one under another. */
class PhotoViewActivity : FragmentActivity() {
    companion object {
        fun start(context: Context, urls: ArrayList<String>) {
            context.startActivity(Intent(context, PhotoViewActivity::class.java).putStringArrayListExtra("urls", urls))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // A missing extra becomes an empty list, leaving the page blank.
        for (url in intent.getStringArrayListExtra("urls").orEmpty()) {
            // Each ImageView joins the page before Glide loads into it; adjustViewBounds keeps the
            // picture's aspect ratio.
            Glide.with(this).load(url).into(ImageView(this).apply { adjustViewBounds = true; page.addView(this) })
        }
        setContentView(page)
    }
}
