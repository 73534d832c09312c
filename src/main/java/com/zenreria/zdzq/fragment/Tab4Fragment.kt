/*
 * Shows a horizontal list of Bizhi rows whose type2 matches one value and sends every tap through
 * an ad before navigating. Item taps and the four more buttons only record the request in
 * actionType, plus selectedPosition for items, then call showAd. onAdFinished later reads those
 * fields to open MoreBzActivity or PhotoViewActivity.
 */
package com.zenreria.zdzq.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.activty.MoreBzActivity
import com.zenreria.zdzq.activty.PhotoViewActivity
import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.adapter.Tab4Adapter
import com.zenreria.zdzq.databinding.FragmentTab4Binding
import com.zenreria.zdzq.entity.Bizhi
import org.litepal.LitePal

class Tab4Fragment : AdFragment<FragmentTab4Binding>() {
    lateinit var madapter: Tab4Adapter
    private var selectedPosition: Int = -1
    /**
     * -1 means nothing pending; 0 is an item tap; 1 to 4 name the more button and pass unchanged
     * to MoreBzActivity.
     */
    private var actionType: Int = -1

    override fun initView() {
        mBinding.list.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        madapter = Tab4Adapter()
        mBinding.list.adapter = madapter
        madapter.M(LitePal.where("type2= ?", "动漫").find(Bizhi::class.java))
        madapter.Q { adapter, view, position ->
            actionType = 0
            selectedPosition = position
            showAd()
        }

        mBinding.more1.setOnClickListener {
            actionType = 1
            showAd()
        }

        mBinding.more2.setOnClickListener {
            actionType = 2
            showAd()
        }

        mBinding.more3.setOnClickListener {
            actionType = 3
            showAd()
        }

        mBinding.more4.setOnClickListener {
            actionType = 4
            showAd()
        }
    }

    // Runs the pending action once the ad has finished
    override fun onAdFinished() {
        super.onAdFinished()
        mBinding.container.post {
            when (actionType){
                1,2,3,4 -> MoreBzActivity.start(mActivity, actionType)
                // A tap on position 2 opens PhotoViewActivity with a one-element list holding that
                // item's smallpicture.
                0 -> PhotoViewActivity.start(mActivity, arrayListOf(madapter.getItem(selectedPosition).smallpicture))
                else -> {}
            }
        }
    }
}
