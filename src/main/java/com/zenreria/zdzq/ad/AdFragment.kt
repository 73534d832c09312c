/*
 * Fragment version of AdActivity: onCreateView inflates the binding named by the subclass's type
 * argument against the container without attaching it, and onViewCreated then runs initView.
 */
package com.zenreria.zdzq.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ads.AdNetwork

/** The fragments' AdActivity: calls onAdFinished() when an ad from showAd() closes. */
abstract class AdFragment<VB : ViewBinding> : Fragment() {
    lateinit var mBinding: VB
    /**
     * requireActivity throws when the fragment is detached, so mActivity and showAd only work
     * while it is attached.
     */
    val mActivity: FragmentActivity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateBinding(javaClass, inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = initView()

    abstract fun initView()

    fun showAd() = AdNetwork.showInterstitial(mActivity) { onAdFinished() }

    open fun onAdFinished() {}
}
