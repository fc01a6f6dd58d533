/*
 * Home menu screen that turns taps on its buttons into activity launches or in-app navigation,
 * followed by one analytics event. onViewCreated registers the fragment as click listener. onClick
 * hands each tap to the host MainActivity's showRateThenRun, which runs onHomeButtonClick, and
 * that method picks the destination from the tapped view's id. Two ids start HalalActivity with a
 * content object built by createHalalAdHelper, one starts FakeRealActivity, and any other id
 * navigates to the scanner or generator.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.home

import android.os.Bundle
import android.view.View
import app.ads.AdEnableKeys
import app.content.HalalHaramContent
import app.res.IdRes
import app.res.LayoutRes
import app.ui.binding2.ScanMenuBinding
import fakereal.FakeRealConfig
import com.belnoza.FakeRealActivity
import com.rentenix.HalalActivity
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment
import app.AppContext
import navigation.NavActions
import analytics.Analytics

class HomeFragment : BaseFragment<ScanMenuBinding>(LayoutRes.fragment_home), View.OnClickListener {
    /**
     * When mainActivity is null the tap is dropped; otherwise the button handling runs inside the
     * lambda given to showRateThenRun.
     */
    override fun onClick(v: View) {
        mainActivity?.showRateThenRun {
            onHomeButtonClick(v, this)
        }
    }

    private fun onHomeButtonClick(v: View, fragment: HomeFragment) {
        // Every branch assigns screen exactly once, so the event name is always complete; for
        // example btnTutorial logs "home_button_rentenix_tutorial_click".
        val screen: String

        when (v.id) {
            IdRes.btnHalalHaram -> {
                HalalActivity.start(activity, false, createHalalAdHelper())
                screen = "rentenix"
            }

            IdRes.btnTutorial -> {
                // Same activity as the halal button; the boolean argument is true here and false
                // there.
                HalalActivity.start(activity, true, createHalalAdHelper())
                screen = "rentenix_tutorial"
            }

            IdRes.btnRealFake -> {
                FakeRealActivity.start(
                    activity,
                    FakeRealConfig(
                        activity as MainActivity,
                        AdEnableKeys("belnoza_inters_enabled", "", ""),
                        activity as MainActivity
                    )
                )
                screen = "real_fake"
            }

            else -> {

                // Any id other than the three above lands here, and anything that is not btnQrScan
                // goes to the generator, so an unlisted id logs "home_button_generator_click".
                val navAction =
                    if (v.id == IdRes.btnQrScan) {
                        NavActions.toScanner()
                    } else {
                        NavActions.toGenerator()
                    }
                screen = if (v.id == IdRes.btnQrScan) {
                    "scanner"
                } else {
                    "generator"
                }
                // The home destination id is passed along with the chosen action.
                fragment.navigateIfCurrent(IdRes.homeFragment, navAction)
            }
        }
        Analytics.getInstance(AppContext.instance)
            .logEvent("home_button_${screen}_click", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches this fragment to each menu view.
        binding.generatorButton.setOnClickListener(this)
        binding.scannerButton.setOnClickListener(this)
        binding.halalButton.setOnClickListener(this)
        binding.tutorialButton.setOnClickListener(this)
        binding.fakeRealButton.setOnClickListener(this)
    }
    /**
     * The cast throws when the fragment is not attached to a MainActivity, which also serves as
     * the content's host.
     */
    fun createHalalAdHelper(): HalalHaramContent {
        return HalalHaramContent(
            activity as MainActivity,
            AdEnableKeys(
                "rentenix_inters_enabled",
                "",
                ""
            )
        )
    }
}
