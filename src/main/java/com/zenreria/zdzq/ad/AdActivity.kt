/*
 * Screens inflate their binding by reflection from their type argument and then run initViews;
 * showAd hands off to AdNetwork's interstitial and resumes in adCloseCallback.
 */
package com.zenreria.zdzq.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ads.AdNetwork
import java.lang.reflect.ParameterizedType

/** Base of the screens: shows the binding its type argument names; adCloseCallback() follows showAd(). */
abstract class AdActivity<VB : ViewBinding> : FragmentActivity() {
    lateinit var mBinding: VB
    val mActivity: FragmentActivity get() = this
    val mContext: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(mBinding.root)
        initViews()
    }

    abstract fun initViews()

    fun loadBanner(container: ViewGroup) = AdNetwork.loadBanner(container)

    fun showAd() = AdNetwork.showInterstitial(this) { adCloseCallback() }

    open fun adCloseCallback() {}
}

@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB {
    // Reads the first type argument of owner's direct superclass, so the concrete class must
    // extend AdActivity or AdFragment directly, naming a binding class; otherwise a cast here
    // throws.
    val bindingClass = (owner.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    // Calls the binding's static inflate(LayoutInflater, ViewGroup) with a null receiver.
    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, inflater, parent) as VB
}
