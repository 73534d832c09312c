/*
 * Binds Bizhi rows exactly as Tab4Adapter does, loading smallpicture into img, but inflates the
 * item_tab4_more layout instead.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.Bizhi
import com.ugsbdsb.fpslnyljb.egfzevixn.R

class Tab4MoreAdapter : BaseCheckPositionAdapter<Bizhi, BaseViewHolder>(R.layout.item_tab4_more){
    override fun convert(holder: BaseViewHolder, item: Bizhi) {
        Glide.with(context)
            .load(item.smallpicture)
            .into(holder.getView<ImageView>(R.id.img))
    }
}
