/*
 * Sets up ads and remote config: a map of default remote-config values, AdMost builders for the
 * main interstitial and the app-open ad, and subscription checks read from the Account singleton.
 * Both builders pass setIds strings that match keys of the defaults map, and both attach the same
 * revenue listener, so every revenue event from either ad takes one tracking path. The
 * subscription helpers read keys that also appear among those defaults.
 */
package app.util

import ads.interstitial.AdMostAppOpenAd
import ads.interstitial.AdMostInterstitialAd
import zaltetor.util.AdRevenueTracker
import android.app.Activity
import android.content.Context
import com.github.lanvotor.inters.OpenAd
import com.github.lanvotor.inters.InterstitialAd
import listener.RevenueListener
import core.Account
import tracking.TrackingUtils

object AdsConfig {
    /**
     * Shared by both ads. Each revenue callback goes first to TrackingUtils, with a fixed
     * Double-to-event-token map, and then to AdRevenueTracker as an impression.
     */
    private val interstitialListener = object : RevenueListener() {
        override fun onRevenue(revenue: Double, ecpm: Double) {
            TrackingUtils.trackInterstitialRevenue(
                revenue,
                ecpm,
                mapOf(1.0 to "EVENT_TOKEN_1", 5.0 to "EVENT_TOKEN_5", 100.0 to "EVENT_TOKEN_100")
            )
            AdRevenueTracker.logAdImpression(ecpm, revenue)
        }
    }

    /**
     * Declared as a getter, so each read builds a new HashMap, and changes a caller makes to one
     * copy never reach later reads.
     */
    val defaultRemoteConfig: HashMap<String, Any>
        get() = hashMapOf(Pair("admost_app_id", "YOUR_ADMOST_APP_ID"),
            Pair("admost_open_app_id", "YOUR_ADMOST_OPEN_APP_ID"),
            Pair("admost_main_inters_id", "YOUR_ADMOST_MAIN_INTERS_ID"),
            Pair("inters_frequency", 3),
            Pair("open_app_enabled", true),
            Pair("main_inters_enabled", true),
            Pair("subscription_enabled", true),
            Pair("show_subs_screen", "app_open"),

            Pair("rentenix_inters_enabled", true),
            Pair("onboarding_enabled", true),
            Pair("belnoza_inters_enabled", true),

            Pair("belnoza_default_credit", 2),

            Pair("app_updated", false),
            Pair("exit_native_enabled", false),
            Pair("tutorial_enabled", true),
            Pair("tutorial_inters_enabled", true),
            Pair("tutorial_native_enabled", false),
            Pair("change_next_button_location", false),
            Pair("tutor_buton_type", "black"),
            Pair("no_ads_indexes", "1"),
            Pair("notif_enabled", true),
            Pair("notif_days", 1),
            Pair("notif_title", "\uD83C\uDF1F Unlock QR Code Magic!"),
            Pair("notif_desc", "Generate, customize, and share QR codes 🚀🔗")
        )

    /**
     * The enable key can be overridden, so one ad unit and listener can be gated by a flag other
     * than main_inters_enabled.
     */
    fun createMainInterstitial(
        act: Activity,
        enableKey: String = "main_inters_enabled",
    ): InterstitialAd = AdMostInterstitialAd.Builder(act)
        .setIds(enableKey, "admost_app_id", "admost_main_inters_id")
        .apply {
            setTag("main_inters")
            setListener(interstitialListener)
        }.build()

    fun createOpenAppAd(
        act: Activity,
    ): OpenAd = AdMostAppOpenAd.Builder(act)
        .setIds("open_app_enabled", "admost_app_id", "admost_open_app_id")
        .apply {
            setListener(interstitialListener)
            setTag("app_open")
        }.build()

    /**
     * Until the account reports loaded, this returns false whatever value is stored, so early
     * callers count as unsubscribed.
     */
    fun isSubscribed(context: Context): Boolean {
        val account = Account.getInstance(context)
        if (account.isLoaded()) {
            return account.getBoolean("subscription_enabled")
        }
        return false
    }

    /**
     * Unlike isSubscribed, this reads without checking isLoaded.
     */
    fun getSubsScreenType(context: Context): String {
        val account = Account.getInstance(context)
        return account.getString("show_subs_screen")
    }
}
