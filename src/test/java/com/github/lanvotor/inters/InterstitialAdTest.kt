/*
 * Robolectric tests of InterstitialAd's pacing and callback rules, using a subclass whose ad is
 * always ready and whose show only counts calls. The frequency comes from Account values through
 * readRemoteInt. The Runnable passed with each call must run exactly once: at once when no ad is
 * shown, or later when the shown ad is dismissed or fails.
 */
package com.github.lanvotor.inters

import android.app.Activity
import app.util.AdsConfig
import core.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** An ad network whose ad is always ready; the test dismisses or fails it. */
    private class ReadyAd(activity: Activity) : InterstitialAd(Config(activity).apply { enableKey = "main_inters_enabled" }) {
        var shown = 0
        // The frequency key is looked up in Account values.
        override fun readRemoteInt(key: String) = Account.get(getActivity()).getInt(key)
        override fun isReady() = true
        override fun load() {}
        override fun show(tag: String?) { shown++ }
        fun dismiss() = onAdDismissed()
        fun fail() = onAdFailed("no fill")
    }

    @Test
    fun everyThirdCallShowsAndTheRunnableRunsOnceAfterTheAd() {
        // prepare returns the ad itself, cast back to reach its counter and test hooks.
        val ad = ReadyAd(activity).prepare() as ReadyAd
        var runs = 0
        ad.showIfDue("inters_frequency", Runnable { runs++ })
        ad.showIfDue("inters_frequency", Runnable { runs++ })
        // The first two calls show nothing and run their Runnable at once.
        assertEquals(2, runs)
        assertEquals(0, ad.shown)

        // The third call shows the ad and holds its Runnable back until the ad closes.
        ad.showIfDue("inters_frequency", Runnable { runs++ })
        assertEquals(1, ad.shown)
        assertEquals(2, runs)
        // a call while the ad is up runs at once, without a second ad
        ad.forceShow(Runnable { runs++ }, "tutorial")
        assertEquals(3, runs)
        ad.dismiss()
        // Dismiss runs the held Runnable once; the failure after it finds nothing left to run.
        ad.fail()
        assertEquals(4, runs)
        assertEquals(1, ad.shown)
    }

    @Test
    fun noAdWhenPremiumOrNotReady() {
        // With ads turned off, forceShow never shows and only runs the Runnable.
        Account.get(activity).setShowAds(false)
        val ad = ReadyAd(activity)
        var runs = 0
        ad.forceShow(Runnable { runs++ }, null)
        assertEquals(0, ad.shown)
        assertEquals(1, runs)

        // the program's own interstitial: the ad network stand-in never has an ad ready
        Account.get(activity).setShowAds(true)
        AdsConfig.createMainInterstitial(activity).forceShow(Runnable { runs++ }, "main")
        assertEquals(2, runs)
    }
}
