/*
 * Sets up the tutorial screen by filling in the hooks of BaseTutorialActivity, which runs the
 * screen itself. It turns the interstitial ad on and builds it from an enable key. It supplies no
 * native ad and gives a list of exactly one page. It also gives the accent color and MainActivity
 * as the activity that opens after the tutorial.
 */
package com.galtevik.generator.barcodescanner.app2023.activities;

import app.util.AdsConfig;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.StringRes;

import tutorial.BaseTutorialActivity;
import tutorial.DesignParams.TutParams;

public final class TutorialActivity extends BaseTutorialActivity {
    @Override // tutorial.BaseTutorialActivity
    protected boolean shouldShowAd() {
        return true;
    }

    @Override // tutorial.BaseTutorialActivity
    protected com.github.lanvotor.inters.InterstitialAd getInterstitial() {
        // The interstitial comes from the shared AdsConfig factory, with this activity and the key
        // that switches this placement on or off.
        return AdsConfig.INSTANCE.createMainInterstitial(this, "tutorial_inters_enabled");
    }

    // This screen has no native ad.
    protected Void noNativeAd() {
        return null;
    }

    @Override // tutorial.BaseTutorialActivity
    public nativead.NativeAd getNativeAd() {
        // The call makes no change, since noNativeAd only returns null, so the result is always
        // null.
        noNativeAd();
        return null;
    }

    @Override // tutorial.BaseTutorialActivity
    protected List<TutParams> getPages() {
        // The list holds one TutParams built from the tutorial image, two string resources, null
        // and false. More pages mean more entries in this array.
        return CollectionsKt.listOf(new TutParams[]{new TutParams(DrawableRes.tutorial_img, StringRes.tutorial_text_1, StringRes.app_name, null, false)});
    }

    @Override // tutorial.BaseTutorialActivity
    protected int getMainColor() {
        return ColorRes.tutorial_main_color;
    }

    @Override // tutorial.BaseTutorialActivity
    protected Class<?> getNextActivity() {
        return MainActivity.class;
    }
}
