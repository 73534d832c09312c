/*
 * Binds each Images entry to an item_tab3_1 row by loading its url with Glide into the img
 * ImageView; the checked position is unused here.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.Images
import com.ugsbdsb.fpslnyljb.egfzevixn.R

class Tab3Adapter1 : BaseCheckPositionAdapter<Images, BaseViewHolder>(R.layout.item_tab3_1) {
    override fun convert(holder: BaseViewHolder, item: Images) {
       Glide.with(context)
           .load(item.url)
           .into(holder.getView<ImageView>(R.id.img))
    }
}
