/*
 * Shows a three-column grid of 30 stored LocalComic rows, chosen by the category text passed in
 * the "type" extra, with a banner above it. Picking an item saves its position and calls showAd.
 * When adCloseCallback runs, that item's title and content open in ArticleDetailActivity.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import app.utils.setGridLayout
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ComicAdapter
import com.zenreria.zdzq.databinding.ActivityMoreBinding
import com.zenreria.zdzq.entity.LocalComic
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import display.DisplayUtils
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class MoreActivity : AdActivity<ActivityMoreBinding>() {
    private lateinit var mAdapter: ComicAdapter
    private lateinit var mtype:String
    private var category=0
    private var position=-1
    private var clickFlag=-1
    companion object {
        fun start(context: Context, type: String) {
            context.startActivity<MoreActivity>("type" to type)
        }
    }
    override fun initViews() {
        val binding=mBinding
        // toString() turns a missing extra into the text "null", which matches no case below, so
        // category stays 0.
        mtype=intent.getStringExtra("type").toString()
        binding.topBar.e().setOnClickListener {
            finish()
        }
        binding.topBar.m(mtype)
        loadBanner(binding.bannerView)
        mAdapter=ComicAdapter()
        binding.rv.adapter=mAdapter
        binding.rv.setGridLayout(3)
        binding.rv.addItemDecoration(GridSpaceItemDecoration(3,DisplayUtils.dp2px(mActivity,10),DisplayUtils.dp2px(mActivity,10)))
        when(mtype){
            "经典类"->category=0
            "都市类"->category=1
            "穿越类"->category=2
            "青春类"->category=3
        }
        // Each category reads its own fixed 30-row window of the table; for example, category 2
        // gives offset 60, which is rows 61 to 90.
        mAdapter.M(LitePal.limit(30).offset(category*30).find(LocalComic::class.java))
        mAdapter.Q { adapter, view, position ->
            clickFlag=1
            this.position=position
            showAd()
        }
    }

    override fun adCloseCallback() {
        super.adCloseCallback()
        // Posting defers the opening to the view's message queue, so it runs after the close
        // callback has returned.
        mBinding.rv.post {
            if (clickFlag==1){
                // clickFlag becomes 1 only after an item is picked, so a close before any pick
                // opens nothing.
                ArticleDetailActivity.showDetail(mContext,mAdapter.getItem(position).title,mAdapter.getItem(position).content)
            }
        }
    }
}
