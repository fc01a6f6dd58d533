/*
 * Opens the paywall dialog tagged with where it was opened, and feeds a visibility flag to a
 * callback now and again after each paywall result.
 */
package premium

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.util.AdsConfig
import com.galtevik.generator.barcodescanner.app2023.ui.premium.PremiumDialog
import core.Account
import events.PaywallEvents

/** Opens the paywall from settings and reports whether the premium offer should show. */
object PremiumManager {
    fun openPremium(activity: FragmentActivity, fromSettings: Boolean) {
        PremiumDialog.show(activity, if (fromSettings) "settings" else "topbar")
    }

    /**
     * Visible while ads are on and subscriptions are offered; updated on each "premium" event until
     * the owner is destroyed.
     */
    fun observeAdVisibility(activity: FragmentActivity, owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        // Called synchronously with the current account state, before any event arrives.
        callback(Account.get(activity).isShowAds() && AdsConfig.isSubscribed(activity))
        PaywallEvents.observe("premium", owner) { isPremium: Boolean ->
            callback(!isPremium && AdsConfig.isSubscribed(activity))
        }
    }
}
