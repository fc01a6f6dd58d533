/*
 * Splash screen that fills in the app-specific hooks of BaseSplashActivity. The base class's
 * continuation runnable is handed to the ad mediation initializer. The hooks also supply the
 * splash style and the tutorial screen, and turn paywall "premium" events into the account's
 * show-ads flag.
 */
package com.galtevik.generator.barcodescanner.app2023.activities

import com.github.lanvotor.inters.OpenAd
import app.util.AdsConfig
import core.Account
import events.PaywallEvents
import mediation.AdMostInitializer
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import splash.BaseSplashActivity

class IntroActivity : BaseSplashActivity() {
    override fun postAction(runnable: Runnable) {
        AdMostInitializer.init(this, "admost_app_id", runnable)
    }

    override fun provideStyle(): Style {
        return Style(
            ColorRes.splash_main_color,
            StringRes.splash_text,
            DrawableRes.splash_fg
        )
    }

    override fun observePremium() {
        PaywallEvents.observe("premium"){ isPremium: Boolean ->
            applyPremiumState(this, isPremium)
        }
    }

    override fun tutorialClass(): Class<*> = TutorialActivity::class.java

    override fun createInterstitialHandler(): OpenAd? = AdsConfig.createOpenAppAd(this)

    private fun applyPremiumState(activity: IntroActivity, isPremiumNow: Boolean) {
        // The flag is the inverse: isPremiumNow true stores showAds false, and false stores true.
        Account.get(activity).setShowAds(!isPremiumNow)
    }
}
