/*
 * Binds each Bizhi to an item_tab4 row by having Glide load its smallpicture into the img
 * ImageView, used by Tab4Fragment's horizontal list.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.entity.Bizhi
import com.ugsbdsb.fpslnyljb.egfzevixn.R

class Tab4Adapter : BaseCheckPositionAdapter<Bizhi, BaseViewHolder>(R.layout.item_tab4)  {
    override fun convert(holder: BaseViewHolder, item: Bizhi) {
        Glide.with(context)
            .load(item.smallpicture)
            .into(holder.getView<ImageView>(R.id.img))
    }
}
