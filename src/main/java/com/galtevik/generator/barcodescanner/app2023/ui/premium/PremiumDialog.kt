/*
 * Paywall dialog that lists purchasable packages and runs purchase or restore through
 * PurchaseHelper. onViewCreated enters the loading state, configures the expandable description
 * and requests offerings, whose OfferingsCallback fills the shared PackageAdapter and ends
 * loading. Continue buys the package selected in that adapter, restore signs in, and
 * PurchaseHelper reports back through success or onError. The launcher decides whether to show the
 * dialog at all and stores the caller's tag in the arguments, which onCreate reads back as adTag
 * for the purchase call.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.premium

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.AppContext
import app.fields.PackageAdapter
import app.res.ColorRes
import app.res.LayoutRes
import app.res.StringRes
import app.ui.binding2.RestoreDialogBinding
import app.util.AdsConfig
import zaltetor.util.AppUtils
import com.revenuecat.purchases.Purchases
import res.R.string as UtilStringRes
import core.Account
import analytics.Analytics
import purchase.PurchaseHelper

class PremiumDialog : BasePremiumDialog<RestoreDialogBinding>(LayoutRes.dialog_premium),
    PurchaseHelper.Callback {

    /**
     * Read in onViewCreated; it stays null if there was no context then, and success and onError
     * then skip the update.
     */
    private var paywallState: Account? = null
    private var adTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle returns the default "premium" when the key is missing or mapped to null, so an
        // instance created outside the launcher still has a tag.
        adTag = arguments?.getString("admost_tag", "premium")
    }

    override fun onStart() {
        super.onStart()
        Analytics.getInstance(AppContext.instance).logEvent("user_in_subscription", null)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One adapter is shared by the offerings callback, which fills it, and the continue
        // button, which reads its selection.
        val packageAdapter = PackageAdapter()
        paywallState = context?.let { Account.get(it) }
        // Buttons stay disabled until the offerings reply arrives.
        setLoading(true)

        // The description collapses to two lines with localized read more and read less labels and
        // expands over 200 ms.
        binding.expandText.setAnimationDuration(200)
            .setReadMoreText(getString(StringRes.read_more))
            .setReadLessText(getString(StringRes.read_less))
            .setCollapsedLines(2)
            .setIsExpanded(false)
            .setIsUnderlined(true)
            .setExpandType(0)
            .setEllipsizedTextColor(ContextCompat.getColor(view.context, ColorRes.paywall_main_color))

        Purchases.sharedInstance.getOfferings(OfferingsCallback(view, this, packageAdapter))

        binding.rvProduct.adapter = packageAdapter

        with(binding) {
            btnRestore.setOnClickListener { onSignInClick(it) }
            btnClose.setOnClickListener { onCloseClick(it) }
            btnContinue.setOnClickListener { onBuyClick(packageAdapter, it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSignInClick(view: View) {
        PurchaseHelper.signIn(activity, "premium", this)
    }

    private fun onBuyClick(packageAdapter: PackageAdapter, view: View) {
        val context = view.context

        // In a debuggable build the purchase is skipped and treated as successful, which closes
        // the dialog.
        if (AppUtils.isAppDebuggable(context)) {
            success()
            return
        }

        // When no package is selected the tap does nothing.
        val p = packageAdapter.getSelectedPackage() ?: return
        PurchaseHelper.purchase(
            activity, p, this,
            adTag, "premium"
        )
    }

    internal fun setLoading(loading: Boolean) {
        // Returns once the fragment has no context, so late callbacks leave the binding alone.
        if (context == null)
            return

        with(binding) {
            progressBar.visibility = if (loading) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // Loading dims both buttons to 70% opacity and disables them; the progress bar turns
            // invisible rather than gone, so it keeps its space in the layout.
            btnContinue.alpha = if (loading) 0.7f else 1.0f
            btnContinue.isEnabled = !loading

            btnRestore.alpha = if (loading) 0.7f else 1.0f
            btnRestore.isEnabled = !loading
        }
    }

    override fun success() {
        paywallState?.isLoading = false
        dismissAllowingStateLoss()
    }

    override fun onError(message: String?) {
        if (AppUtils.hasContext(context)) {
            // The message follows a colon, so a null message gives the generic text followed by
            // ":null".
            val text = getString(UtilStringRes.utils_something_went_wrong) + ":" + message
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            paywallState?.isLoading = true
        }
    }

    companion object Launcher {
        fun show(
            activity: FragmentActivity?, tag: String,
            listener: BasePremiumDialog.DismissListener? = null
        ) {
            if (!AppUtils.isActivityAlive(activity))
                return
            // The dialog shows only when the subscribed flag is set, the account is not premium,
            // and the tag equals the configured screen type or is a forced tag.
            val subscribed = AdsConfig.isSubscribed(activity!!)
            val adType = AdsConfig.getSubsScreenType(activity)
            val notPremium = !Account.get(activity).isPremium

            // For example, "topbar" passes even when getSubsScreenType returns another screen
            // type.
            val isForcedTag = tag == "settings" || tag == "topbar" || tag == "limit_belnoza"

            // When the dialog is not shown, the listener is called at once, so the caller
            // continues just as it would after a dismissal.
            if (subscribed && notPremium && (adType == tag || isForcedTag))
                showDialog(activity, PremiumDialog(), tag, listener)
            else listener?.onDismiss()
        }

        private fun showDialog(
            activity: FragmentActivity, dialog: PremiumDialog,
            tag: String?,
            listener: BasePremiumDialog.DismissListener?
        ) {
            dialog.setDismissListener(listener)
            // Passing the tag in the arguments keeps it across fragment recreation and delivers it
            // to adTag in onCreate.
            dialog.arguments = bundleOf("admost_tag" to tag)
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(dialog, dialog.tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
