/*
 * Holds the views of fragment_tab4: a list and four views more1 to more4, looked up once; inflate
 * creates the layout without attaching it.
 */
package com.zenreria.zdzq.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ugsbdsb.fpslnyljb.egfzevixn.R

class FragmentTab4Binding(override val root: View) : ViewBinding {
    /**
     * The root view again, under a second name.
     */
    val container = root
    val list: RecyclerView = root.findViewById(R.id.list)
    val more1: View = root.findViewById(R.id.more1)
    val more2: View = root.findViewById(R.id.more2)
    val more3: View = root.findViewById(R.id.more3)
    val more4: View = root.findViewById(R.id.more4)

    companion object {
        // Static so that inflateBinding can find and call it by reflection.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = FragmentTab4Binding(inflater.inflate(R.layout.fragment_tab4, parent, false))
    }
}
