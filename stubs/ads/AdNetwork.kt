// Stand-in for the ad network: the code names none and none can be had here, so it shows no ad.
// An interstitial closes at once; a banner stays empty.
package ads

import android.app.Activity
import android.view.ViewGroup

object AdNetwork {
    fun showInterstitial(activity: Activity, onClose: () -> Unit) = onClose()

    fun loadBanner(container: ViewGroup) = Unit
}
