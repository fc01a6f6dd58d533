/*
 * Settings screen that wires each button to an action: the premium screens, sharing the app name,
 * a forced rating dialog, feedback, and an ads switch backed by AdSettings. All listeners use the
 * hosting activity captured once in onViewCreated. The visibility of the ad and manage-premium
 * buttons comes from PremiumManager, the account and AdsConfig.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import app.res.LayoutRes
import app.res.StringRes
import app.ui.binding2.SettingsBindingBase
import app.util.AdsConfig
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment
import com.galtevik.generator.barcodescanner.app2023.ui.premium.PremiumAskDialog
import com.cyrilix.RateDialog
import premium.PremiumManager
import app.share.ShareHelper
import core.Account
import ads.AdSettings
import feedback.FeedbackDialog

class SettingsFragment : BaseFragment<SettingsBindingBase>(LayoutRes.fragment_settings) {

    private fun onUpgradeClicked(view: View?) {
        // The cast throws if the fragment is hosted by another activity or is detached.
        PremiumManager.openPremium(activity as MainActivity, true)
    }

    private fun onShareAppClicked(activity: FragmentActivity, view: View?) {
        // Handle share app click
        ShareHelper
            .shareText(activity, getString(StringRes.app_name))

    }

    private fun onRateAppClicked(activity: FragmentActivity, view: View?) {
        // Handle rate app click
        val rateDialog = RateDialog()
        // force true skips the shouldAskAgain check and leaves shouldSavePref false, so this
        // rating is not saved to RatePreferences.
        rateDialog.showDialog(activity,true)
    }

    private fun onNotificationToggled(activity: FragmentActivity,button: CompoundButton, checked: Boolean) {
        AdSettings.setAdsEnabled(activity,checked)
    }

    private fun onFeedbackClicked(activity: FragmentActivity, view: View?) {
        FeedbackDialog().show(activity)
    }

    private fun onPremiumClicked(activity: FragmentActivity, view: View?) {
        PremiumAskDialog.show(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an activity the method returns before any listener is attached.
        val activity = activity ?: return

        requireBinding().btnAdSettings.setOnClickListener {
            onUpgradeClicked(it)
        }

        requireBinding().btnShare.setOnClickListener {
            onShareAppClicked(activity,it)
        }

        requireBinding().btnRate.setOnClickListener {
            onRateAppClicked(activity,it)
        }

        // The listener is attached before the stored value is applied below. If that value changes
        // the switch, onNotificationToggled writes back the same value it just read.
        requireBinding().swNotif.setOnCheckedChangeListener { button, checked ->
            onNotificationToggled(activity,button, checked)
        }

        requireBinding().swNotif.isChecked = AdSettings.isAdsEnabled(activity)

        // The callback calls requireBinding, so it relies on running while the view exists.
        PremiumManager.observeAdVisibility(activity, viewLifecycleOwner) { isVisible ->
            requireBinding().btnAdSettings.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        requireBinding().btnLicences.setOnClickListener {
            // The licences button opens the feedback dialog.
            onFeedbackClicked(activity,it)
        }

        val account = Account.getInstance(view.context)
        // Manage premium is hidden only for a premium account that AdsConfig does not report as
        // subscribed; otherwise it stays visible.
        if (account.isPremium && !AdsConfig.isSubscribed(view.context)) {
            requireBinding().btnManagePremium.visibility = View.GONE
        }
        requireBinding().btnManagePremium.setOnClickListener {
            onPremiumClicked(activity,it)
        }
    }
}
