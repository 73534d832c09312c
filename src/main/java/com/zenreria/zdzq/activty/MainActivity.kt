/*
 * Sets up the main screen from activity_main: category labels that open MoreActivity, a
 * three-column pick list with one checked row, a three-column grid of every Images row in the
 * database, and Tab4Fragment in the tab4 container.
 */
package com.zenreria.zdzq.activty

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.utils.setGridLayout
import com.ugsbdsb.fpslnyljb.egfzevixn.R
import com.zenreria.zdzq.adapter.Tab3Adapter
import com.zenreria.zdzq.adapter.Tab3Adapter1
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Tab3Entity
import com.zenreria.zdzq.fragment.Tab4Fragment
import org.litepal.LitePal

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val categories = findViewById<ViewGroup>(R.id.categories)
        for (i in 0 until categories.childCount) {
            // Each child must be a TextView: its text is passed to MoreActivity.start, and any
            // other view fails the cast when tapped.
            categories.getChildAt(i).setOnClickListener { MoreActivity.start(this, (it as TextView).text.toString()) }
        }
        val tab3Adapter = Tab3Adapter()
        findViewById<RecyclerView>(R.id.tab3List).setGridLayout(3).adapter = tab3Adapter
        tab3Adapter.M(Tab3Entity.getData())
        // Refreshing every row lets the adapter restyle both the old and the new checked row.
        tab3Adapter.Q { adapter, view, position ->
            tab3Adapter.checkPosition = position
            tab3Adapter.notifyDataSetChanged()
        }
        val imagesAdapter = Tab3Adapter1()
        findViewById<RecyclerView>(R.id.tab3Images).setGridLayout(3).adapter = imagesAdapter
        imagesAdapter.M(LitePal.findAll(Images::class.java))
        // Only on a fresh start, since the fragment manager restores the fragment itself after
        // recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.tab4, Tab4Fragment()).commit()
        }
    }
}
