/*
 * Shows an AdMost interstitial through the library's InterstitialAd base, and creating an instance
 * starts the AdMost SDK with the given app id. A call to load creates an AdMostInterstitial and
 * requests an ad. The listener turns the SDK's callbacks into the base class's loaded, shown,
 * revenue, clicked, failed and dismissed hooks. The price from onReady is held in a field until
 * onShown reports it as revenue. Construction goes through Builder, which hands back the result of
 * prepare.
 */
package ads.interstitial

import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostAdListener
import android.app.Activity
import com.github.lanvotor.inters.InterstitialAd
import mediation.AdMostErrors
import mediation.AdMostInitializer
import zaltetor.util.AppUtils
import zaltetor.util.Logger

class AdMostInterstitialAd private constructor(
    private val adConfig: InterstitialAd.Config,
    private val appId: String,
    private val idKey: String
) : InterstitialAd(adConfig) {

    /**
     * A missing key reads as 0, and the long the SDK returns is cut down to Int.
     */
    override fun readRemoteInt(key: String): Int =
        AdMostRemoteConfig.getInstance().getLong(key, 0).toInt()

    init {
        // Placed before the property declarations, so initialization happens before the listener
        // object is created.
        AdMostInitializer.initialize(getActivity(), appId)
    }

    private var interstitial: AdMostInterstitial? = null
    /**
     * Holds -1 until onReady delivers a price.
     */
    private var price: Int = -1
    private val adListener = object : AdMostAdListener {
        override fun onReady(adNetwork: String, price: Int) {
            onAdLoaded(adNetwork)
            this@AdMostInterstitialAd.price = price
        }

        override fun onShown(adNetwork: String) {
            onAdShown()
            // Revenue is the price divided by 100.0, so 150 becomes 1.5.
            onAdRevenue(price / 100.0)
        }

        override fun onClicked(adNetwork: String) {
            onAdClicked()
        }

        override fun onStatusChanged(zone: Int) {
        }

        override fun onFail(error: Int) {
            // The failure text joins the numeric code and its description, such as "<code> ->
            // <description>".
            onAdFailed(error.toString() + " -> " + AdMostErrors.describe(error))
        }

        override fun onDismiss(adNetwork: String) {
            onAdDismissed()
        }

        override fun onComplete(adNetwork: String) {
        }

    }

    /**
     * Returns false while no interstitial exists or while the SDK has not finished loading it.
     */
    override fun isReady(): Boolean = interstitial?.isLoaded ?: false


    protected fun getAdUnitId(): String {
        return resolveAdUnitId(idKey, "YOUR_ADMOST_ZONE_ID", isTestMode())
    }

    protected override fun load(){
        // Each load swaps in a new interstitial object bound to the same listener.
        interstitial = AdMostInterstitial(getActivity(), getAdUnitId(), adListener)
        interstitial!!.refreshAd(false)
    }

    /**
     * A non-null tag is used as is, even when empty. A null tag uses the default tag if one is
     * set.
     */
    protected override fun show(tag: String?){
        tag?.let {
            if (it.isNotEmpty()){
                Logger.logDebug("tag : $it")
            }
        }
        if (getDefaultTag().isNotEmpty()) {
            Logger.logDebug("default tag : " + getDefaultTag())
        }
        // With neither a tag nor a default tag, the fixed "main_inters" tag is used
        val sentTag =
            tag ?:
            if (getDefaultTag() == "" && tag == null) { AppUtils.AdError.MISSING_TAG.message.let {
                Logger.logError("$it , so default tag will be sent : main_inters")
                "main_inters"
            } } else { getDefaultTag() }
        interstitial?.show(sentTag)
    }

    class Builder(activity: Activity) : InterstitialAd.BaseBuilder(activity) {

        private var appId: String? = null
        private var idKey: String? = null

        fun setIds(
            enableKey: String,
            appId: String,
            idKey: String
        ) = apply {
            setEnableKey(enableKey)
            this.idKey = idKey
            this.appId = appId
        }

        /**
         * An empty string stands in for any id that setIds did not supply.
         */
        fun build(): InterstitialAd = AdMostInterstitialAd(getConfig(), appId ?: "", idKey ?: "").prepare()
    }

}
