/*
 * Binds each LocalComic to an item_image row by having Glide load the comic's img value into the
 * row's img ImageView; no other comic field is shown.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.LocalComic
import com.ugsbdsb.fpslnyljb.egfzevixn.R

class ComicAdapter : BaseQuickAdapter<LocalComic, BaseViewHolder>(R.layout.item_image) {
    override fun convert(holder: BaseViewHolder, item: LocalComic) {
        Glide.with(context)
            .load(item.img)
            .into(holder.getView<ImageView>(R.id.img))
    }
}
