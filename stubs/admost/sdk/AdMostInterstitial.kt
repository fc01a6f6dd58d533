// Stand-in for the AdMost SDK's interstitial (admost.sdk.AdMostInterstitial): no ad network here, so it never loads.
package admost.sdk

import admost.sdk.listener.AdMostAdListener
import android.app.Activity

class AdMostInterstitial(activity: Activity, zoneId: String, listener: AdMostAdListener) {
    val isLoaded: Boolean get() = false

    fun refreshAd(force: Boolean) {}

    fun show(tag: String) {}
}
