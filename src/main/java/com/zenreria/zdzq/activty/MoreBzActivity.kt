/*
 * Shows up to 30 Bizhi rows with type2 "动漫" in a three-column grid. The integer "type" extra picks
 * the set and the title: 1 to 3 have their own cases, and any other value falls to the last one.
 * Picking an item stores its position and calls showAd. When adCloseCallback runs, that item's
 * smallpicture opens in PhotoViewActivity.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import app.utils.setGridLayout
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.Tab4MoreAdapter
import com.zenreria.zdzq.databinding.ActivityMoreBinding
import com.zenreria.zdzq.entity.Bizhi
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import display.DisplayUtils
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class MoreBzActivity : AdActivity<ActivityMoreBinding>() {
    private lateinit var mAdapter: Tab4MoreAdapter
    private var bizhiType=1
    private var position=-1
    private var clickFlag=-1
    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity<MoreBzActivity>("type" to type)
        }
    }


    override fun initViews() {
        val binding=mBinding
        // A missing extra defaults to 1.
        bizhiType=intent.getIntExtra("type",1)
        binding.topBar.e().setOnClickListener { finish() }
        var bizhiAllList: List<Bizhi> = ArrayList()
        when(bizhiType){
            1 -> {
                binding.topBar.m("漫画唯美")
                // With bizhiType 1 the offset is 30, so matches 31 to 60 are read; the other cases
                // start from the first match.
                bizhiAllList = LitePal.where("type2= ?", "动漫").limit(30).offset(bizhiType*30) .find(Bizhi::class.java)
            }
            2 -> {
                binding.topBar.m("漫画美女")
                // The % on both sides matches tags that contain the word anywhere in the text.
                bizhiAllList = LitePal.where("type2= ? and tags like ?", "动漫", "%美女%").limit(30).find(Bizhi::class.java)
            }
            3 -> {
                binding.topBar.m("漫画高清")
                bizhiAllList = LitePal.where("type2= ? and tags like ?", "动漫", "%高清%").limit(30).find(Bizhi::class.java)
            }
            else -> {
                binding.topBar.m("漫画风景")
                bizhiAllList = LitePal.where("type2= ? and tags like ?", "动漫", "%风景%").limit(30).find(Bizhi::class.java)
            }
        }
        loadBanner(binding.bannerView)
        mAdapter= Tab4MoreAdapter()
        binding.rv.adapter=mAdapter
        binding.rv.setGridLayout(3)
        binding.rv.addItemDecoration(GridSpaceItemDecoration(3,DisplayUtils.dp2px(mActivity,10),DisplayUtils.dp2px(mActivity,10)))
        // bizhiAllList holds the rows from whichever single branch ran above.
        mAdapter.M(bizhiAllList)
        mAdapter.Q { adapter, view, position ->
            clickFlag=1
            this.position=position
            showAd()
        }
    }
    override fun adCloseCallback() {
        super.adCloseCallback()
        // The opening is deferred to the view's message queue, and clickFlag stays -1 until an
        // item is picked, so a close without a pick opens nothing.
        mBinding.rv.post {
            if (clickFlag==1){
                // The picked item's smallpicture is passed as a one-element list.
                PhotoViewActivity.start(mActivity, arrayListOf(mAdapter.getItem(position).smallpicture))
            }
        }
    }
}
