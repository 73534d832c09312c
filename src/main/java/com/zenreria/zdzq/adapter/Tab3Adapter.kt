/*
 * Binds each Tab3Entity's name into an item_tab3 row and styles the row at the inherited
 * checkPosition differently from the others.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.Tab3Entity
import com.ugsbdsb.fpslnyljb.egfzevixn.R

class Tab3Adapter : BaseCheckPositionAdapter<Tab3Entity, BaseViewHolder>(R.layout.item_tab3) {
    override fun convert(holder: BaseViewHolder, item: Tab3Entity) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        holder.setText(R.id.tv_name, item.name)
        val colorTextStr: String
        // Highlight the currently checked item
        if (holder.bindingAdapterPosition == checkPosition) {
            // Both branches set background and colour because recycled rows keep old values; with
            // checkPosition 1, row 1 gets tab3_ic3 and #A3FF83, the others tab3_ic4 and black.
            tvName.setBackgroundResource(R.mipmap.tab3_ic3)
            colorTextStr = "#A3FF83"
        } else {
            tvName.setBackgroundResource(R.mipmap.tab3_ic4)
            colorTextStr = "#000000"
        }
        tvName.setTextColor(Color.parseColor(colorTextStr))
    }
}
