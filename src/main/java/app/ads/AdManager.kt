/*
 * Singleton holding the account and the ad handlers used by every AdModule. AdModule's init
 * registers the handlers here, and its show methods forward to this object once the account check
 * passes. Each show method hands off to the registered handler and does nothing when that handler
 * is null. The exception is interstitials, which run the callback directly.
 */
package app.ads

import core.Account
import android.app.Activity
import android.widget.LinearLayout
import androidx.core.util.Consumer
import app.ads.AdModule.AppOpenHandler
import app.ads.AdModule.BannerHandler
import app.ads.AdModule.FullScreenHandler
import app.ads.AdModule.InterstitialHandler
import app.ads.AdModule.NativeAdHandler
import java.io.Serializable

object AdManager : Serializable {
    /**
     * Read by AdModule.shouldShow; while this is null, every ad key counts as enabled.
     */
    var account: Account? = null
    private var interstitialHandler: InterstitialHandler? = null
    private var nativeHandler: NativeAdHandler? = null
    private var fullScreenHandler: FullScreenHandler? = null


    fun showFullScreen(act: Activity, doneCallback: Consumer<Boolean>?) {
        fullScreenHandler?.showFullScreen(act, doneCallback)
    }

    fun showNative(act: Activity, bottomLayout: LinearLayout) {
        nativeHandler?.showNative(act, bottomLayout)
    }

    fun showInterstitial(callback: Runnable?, interLogTag: String?, requireInternet: Boolean) {
        // showAd returns Unit, so the elvis branch runs only when no handler is registered. A
        // registered handler must then invoke the callback itself.
        interstitialHandler?.showAd(callback, interLogTag, requireInternet) ?: callback?.run()
    }

    fun setInterstitialHandler(interstitialHandler: InterstitialHandler?) {
        this.interstitialHandler = interstitialHandler
    }

    fun setBannerHandler(bannerHandler: BannerHandler?) {
    }

    fun setNativeHandler(nativeHandler: NativeAdHandler?) {
        this.nativeHandler = nativeHandler
    }

    fun setAppOpenHandler(appOpenHandler: AppOpenHandler?) {
    }

    fun setFullScreenHandler(fullScreenHandler: FullScreenHandler?) {
        this.fullScreenHandler = fullScreenHandler
    }
}
