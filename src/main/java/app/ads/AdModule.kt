/*
 * Base class for ad modules. It gates each ad request with account flags before handing it to
 * AdManager. Its constructor pushes every handler it receives into the AdManager singleton. Later
 * show calls go through shouldShow and then to AdManager, which uses those handlers. Interstitials
 * always resolve the caller's callback, either through the handler or directly when blocked.
 * Full-screen reports true when there is no handler. Native is skipped silently.
 */
package app.ads

import android.app.Activity
import android.widget.LinearLayout
import androidx.core.util.Consumer
import zaltetor.util.Logger
import java.io.Serializable

abstract class AdModule(
    private val moduleTag: String,
    interstitialHandler: InterstitialHandler?,
    private val interstitialConfig: AdEnableKeys?,
    nativeHandler: NativeAdHandler? = null,
    private val nativeConfig: NativeEnableKey? = null,
    fullScreenHandler: FullScreenHandler? = null,
    bannerHandler: BannerHandler? = null,
    private val bannerNativeConfig: NativeEnableKey? = null,
    appOpenHandler: AppOpenHandler? = null,
) : Serializable {
    private var enabled = false // false if there is no full screen handler

    /**
     * Returns true when there is no account, no key, or the account enables the key. For example,
     * an account with key "k" disabled logs a warning tagged "NATIVE_LIBxx" and returns false.
     */
    private fun shouldShow(adKey: String?, adType: String): Boolean {
        val account = AdManager.account
        if (account == null || adKey == null || account.isEnabled(adKey)) return true
        Logger.logWarning("$adKey is false, so won't display", "${adType}_LIBxx")
        return false
    }

    /**
     * Each construction overwrites all five AdManager slots, including with nulls. The most
     * recently built module decides which handlers are active.
     */
    init {
        AdManager.setInterstitialHandler(interstitialHandler)
        AdManager.setNativeHandler(nativeHandler)
        AdManager.setBannerHandler(bannerHandler)
        AdManager.setFullScreenHandler(fullScreenHandler)
        AdManager.setAppOpenHandler(appOpenHandler)
        enabled = fullScreenHandler != null
    }


    /**
     * Uses the module's default log tag.
     */
    fun displayOne(callback: Runnable?, requireInternet: Boolean = false) = showInterstitial(callback, null, requireInternet)

    fun showInterstitial(callback: Runnable?, interLogTag: String?, requireInternet: Boolean) {
        // With moduleTag "home" and no explicit tag, this gives "m_home_inters".
        val logTag = interLogTag ?: "m_${moduleTag}_inters"
        if (!shouldShow(interstitialConfig?.intersEnableKey, "INTERS")) {
            // The callback still runs when the ad is blocked, so the caller's flow continues.
            callback?.run()
            return
        }
        AdManager.showInterstitial(callback, logTag, requireInternet)
    }

    fun showFullScreen(act: Activity, doneCallback: Consumer<Boolean>?) {
        if (!enabled) {
            // With no full-screen handler, the caller gets true immediately.
            doneCallback?.accept(true)
            return
        }
        AdManager.showFullScreen(act, doneCallback)
    }

    fun showNative(act: Activity, topLayout: LinearLayout) {
        // A blocked native ad just returns; the layout is left untouched.
        if (!shouldShow(nativeConfig?.nativeEnableKey, "NATIVE")) return
        AdManager.showNative(act, topLayout)
    }

    interface InterstitialHandler : Serializable {
        fun showAd(callback: Runnable?, tag: String?, requireInternet: Boolean)
    }

    interface FullScreenHandler : Serializable {
        fun showFullScreen(act: Activity, doneCallback: Consumer<Boolean>?)
    }

    interface BannerHandler : Serializable
    interface NativeAdHandler : Serializable {
        fun showNative(act: Activity, layout: LinearLayout)
    }

    interface AppOpenHandler : Serializable

}
