package com.galtevik.generator.barcodescanner.app2023.activities;

import app.util.AdsConfig;

import collections.ListFactory;

import java.util.List;

import res.ColorResources;
import res.DrawableResources;
import res.StringResources;

import tutorial.BaseTutorialActivity;

/**
 * Tutorial screen with a single page; ads are on, and the native ad is always null.
 */
public final class TutorialActivity extends BaseTutorialActivity {
    @Override // tutorial.BaseTutorialActivity
    protected boolean shouldShowAd() {
        return true;
    }

    @Override // tutorial.BaseTutorialActivity
    protected com.github.lanvotor.inters.InterstitialAd getInterstitial() {
        // Whether the interstitial shows is left to the controller, keyed by
        // "tutorial_inters_enabled".
        return AdsConfig.INSTANCE.createMainInterstitial(this, "tutorial_inters_enabled");
    }

    // This screen has no native ad.
    protected Void noNativeAd() {
        return null;
    }

    @Override // tutorial.BaseTutorialActivity
    public nativead.NativeAd getNativeAd() {
        // Its return value is ignored; this method returns null in every case.
        noNativeAd();
        return null;
    }

    @Override // tutorial.BaseTutorialActivity
    protected List<pager.TutorialPager.Page> getPages() {
        // The list holds exactly one page, so there is nothing to page through.
        return ListFactory.listOf(new pager.TutorialPager.Page[]{new pager.TutorialPager.Page(DrawableResources.tutorial_img, StringResources.tutorial_text_1, StringResources.app_name, null, false, 24, null)});
    }

    @Override // tutorial.BaseTutorialActivity
    protected int getMainColor() {
        return ColorResources.tutorial_main_color;
    }

    @Override // tutorial.BaseTutorialActivity
    protected Class<?> getNextActivity() {
        return MainActivity.class;
    }
}
