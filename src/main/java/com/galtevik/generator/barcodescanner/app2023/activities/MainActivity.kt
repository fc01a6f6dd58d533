/*
 * Hosts the bottom-bar navigation between the app's screens and ties it to rating prompts,
 * interstitials and premium dialogs. A tab click enters onClick. Every tab except home first goes
 * through showRateThenRun, which navigates either directly or after a frequency-capped
 * interstitial. Destination changes update the toolbar, back button, bottom bar and premium
 * button. The interstitial in inters is created only at the end of onCreate. Until then, showAd
 * and showRateThenRun run their callbacks directly. The activity also acts as the ad module's
 * handler for interstitials, full-screen limits and native ads.
 */
package com.galtevik.generator.barcodescanner.app2023.activities

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import ads.AppOpenAds
import analytics.Analytics
import app.AppContext
import app.res.DrawableRes
import app.res.IdRes
import app.res.ColorRes
import app.res.StringRes
import app.ui.binding2.ActivityMainBinding
import app.util.AdsConfig
import com.exit.ExitDialog
import com.github.lanvotor.inters.InterstitialAd
import com.galtevik.generator.barcodescanner.app2023.ui.premium.BasePremiumDialog
import com.galtevik.generator.barcodescanner.app2023.ui.premium.PremiumDialog
import com.cyrilix.RateDialog
import core.Account
import app.ads.AdModule
import listener.RateListener

class MainActivity : AppCompatActivity(),
    View.OnClickListener,
    NavController.OnDestinationChangedListener, AdModule.InterstitialHandler, AdModule.FullScreenHandler,
    AdModule.NativeAdHandler {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private var inters: InterstitialAd? = null

    /**
     * When onResult fires, action runs on every branch. If rating was not handled and an interstitial
     * exists, action runs through the frequency-capped ad instead of directly.
     */
    fun showRateThenRun(action: Runnable? = null) {
        RateDialog().setListener(object : RateListener {
            override fun onResult(rating: Float, handled: Boolean) {
                if (!handled) {
                    // inters is a mutable property, so it is copied to a local val; this lets the
                    // null check smart-cast and the call see the same value.
                    val ad = inters
                    if (ad != null) {
                        ad.showIfDue("inters_frequency", action)
                    } else {
                        action?.run()
                    }
                } else {
                    action?.run()
                }
            }
        }).checkAndShow(this@MainActivity, "case_rate", 4, 6)
    }


    /**
     * force bypasses the "inters_frequency" check. With no interstitial created yet, callback still runs,
     * so navigation is never blocked by a missing ad.
     */
    override fun showAd(callback: Runnable?, tag: String?, force: Boolean) {
        // The tag reaches the ad in both branches, but it is dropped when there is no ad and the
        // callback runs directly.
        val ad = inters
        if (force) {
            if (ad != null) ad.forceShow(callback, tag) else callback?.run()
        } else {
            if (ad != null) ad.showIfDueAt("inters_frequency", callback, tag) else callback?.run()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The bottom bar and the back button are mutually exclusive: home shows only the bar, and
        // every other destination shows only the back button.
        binding.navView.visibility =
            if (destination.id == IdRes.homeFragment) View.VISIBLE else View.GONE
        binding.btnBack.visibility =
            if (destination.id != IdRes.homeFragment) View.VISIBLE else View.GONE
        binding.toolbarTitle.text = destination.label
        Log.d("TAG", "onDestinationChanged: a:${AdsConfig.isSubscribed(this)}")
        // The button shows only when both hold. For example, on historyFragment it stays hidden
        // whatever isSubscribed returns.
        binding.btnPremium.visibility =
            if (destination.id == IdRes.homeFragment && AdsConfig.isSubscribed(this)) View.VISIBLE else View.GONE
    }

    /** Frequency-capped interstitial, called by the generator and history screens. */
    fun showInterstitial(callback: Runnable? = null) = showAd(callback, null, false)

    /** After a code is saved from the result screen. */
    fun onBarcodeSaved() = showInterstitial()

    override fun showNative(activity: Activity, layout: LinearLayout) {

    }

    /**
     * Accounts with isShowAds false get callback true at once. For the others, the premium dialog
     * opens and this callback is not passed to it. The activity must be a FragmentActivity, or the
     * cast throws.
     */
    override fun showFullScreen(activity: Activity, callback: Consumer<Boolean>?) {
        val account = Account.get(activity)
        if (!account.isShowAds()) {
            callback?.accept(true)
        } else {
            PremiumDialog.show(
                activity = activity as FragmentActivity, tag = "limit_belnoza",
                listener = SearchAgainOnDismiss(account, activity)
            )
        }

    }

    /**
     * When the premium dialog closes, it reads the account again and shows the toast only if
     * isShowAds has become false while the dialog was open.
     */
    class SearchAgainOnDismiss(
        private val account: Account,
        private val activity: Activity
    ) : BasePremiumDialog.DismissListener {
        override fun onDismiss() {
            if (!account.isShowAds()) {
                Toast.makeText(activity, StringRes.search_again, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * On home, back first opens the "exit" premium dialog, and the exit dialog appears only after
     * that one is dismissed. On other destinations, or with no current destination, the default
     * back handling runs.
     */
    override fun onBackPressed() {
        val current = navController.currentDestination
        if (current != null) {
            if (current.id == IdRes.homeFragment) {
                PremiumDialog.show(this, "exit", object : BasePremiumDialog.DismissListener {
                    override fun onDismiss() {
                        val options = ExitDialog.Options(null, DrawableRes.img_exit)
                        options.setMainColor(ColorRes.tutorial_main_color)
                        ExitDialog.Builder(this@MainActivity).setOptions(options).show()
                    }
                })
            } else super.onBackPressed()
        } else super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Clicks that arrive before onCreate assigns navController are dropped, so they are
        // neither navigated nor logged.
        if (!this::navController.isInitialized) return
        when (v.id) {
            IdRes.btnHome -> {
                // Home is the only tab that navigates at once, with no rate dialog or
                // interstitial.
                navController.navigate(
                    IdRes.homeFragment
                )
            }
            IdRes.btnGenerator -> {
                showRateThenRun { goToGenerator(this) }
            }
            IdRes.btnScanner -> {
                showRateThenRun { goToScanner(this) }
            }
            IdRes.btnSettings -> {
                showRateThenRun { goToSettings(this) }
            }
            IdRes.btnHistory -> {
                showRateThenRun { goToHistory(this) }
            }
        }
        // Logged for every click that passes the guard, even ids not matched above, and before any
        // deferred navigation runs. For example, btnHistory logs "bottom_btnHistory".
        Analytics.get(AppContext.instance).logEvent(
            "bottom_" + resources.getResourceEntryName(v.id),
            null
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment under this id must be a NavHostFragment, otherwise the cast throws.
        navController = (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_main) as NavHostFragment).navController

        binding.btnGenerator.setOnClickListener(this)
        binding.btnScanner.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        binding.btnHome.setOnClickListener(this)

        // Registered after binding is assigned. NavController calls the listener at once for an
        // existing current destination, so the toolbar and bars are set on first display.
        navController.addOnDestinationChangedListener(this)
        binding.btnBack.setOnClickListener {
            onBackClicked(this, it)
        }

        binding.btnPremium.setOnClickListener {
            openPremium(this, it)
        }
        // Only the initial mark; onClick never changes isSelected.
        binding.btnHome.isSelected = true

        // The app-open ad is shown only after this "app_open" premium dialog is dismissed.
        PremiumDialog.show(this, "app_open", object: BasePremiumDialog.DismissListener{
            override fun onDismiss() {
                AppOpenAds.show(this@MainActivity)
            }
        })
        // Assigned last, so clicks or ad requests before this point run their callbacks without an
        // interstitial.
        inters = AdsConfig.createMainInterstitial(this)
    }

    private fun onBackClicked(activity: MainActivity, view: View) {
        navController.navigateUp()
    }

    private fun openPremium(activity: MainActivity, view: View) {
        PremiumDialog.show(activity, "topbar")
    }

    private fun goToGenerator(activity: MainActivity) {
        activity.navController.navigate(
            IdRes.generatorFragment,
        )
    }

    private fun goToScanner(activity: MainActivity) {
        activity.navController.navigate(
            IdRes.cameraFragment,
        )
    }

    private fun goToSettings(activity: MainActivity) {
        activity.navController.navigate(
            IdRes.settingsFragment,
        )
    }

    private fun goToHistory(activity: MainActivity) {
        activity.navController.navigate(
            IdRes.historyFragment,
        )
    }

}
