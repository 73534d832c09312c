/*
 * Holds the views of activity_more, looked up once when built; inflate creates the layout against
 * parent without attaching it.
 */
package com.zenreria.zdzq.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ugsbdsb.fpslnyljb.egfzevixn.R
import topbar.TopBar

class ActivityMoreBinding(override val root: View) : ViewBinding {
    val topBar: TopBar = root.findViewById(R.id.topBar)
    val bannerView: FrameLayout = root.findViewById(R.id.bannerView)
    val rv: RecyclerView = root.findViewById(R.id.rv)

    companion object {
        // @JvmStatic makes inflate a static method of this class, which inflateBinding finds and
        // calls by reflection.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = ActivityMoreBinding(inflater.inflate(R.layout.activity_more, parent, false))
    }
}
