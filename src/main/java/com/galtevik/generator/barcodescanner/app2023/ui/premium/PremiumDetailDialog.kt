/*
 * Screen for premium users with buttons to manage the subscription and to open the developer's
 * store page. On view creation it asks RevenueCat for customer info and keeps the management URL
 * only while the "premium" entitlement is active. The manage button opens that URL and does
 * nothing without it. A failed lookup is logged and shown as a short toast.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.premium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.res.LayoutRes
import app.res.StringRes
import app.ui.binding2.RateAppBinding
import zaltetor.util.AppUtils
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class PremiumDetailDialog : BasePremiumDialog<RateAppBinding>(LayoutRes.dialog_premium_detail) {

    /**
     * Filled later by the customer info callback, so a manage tap before the reply arrives does
     * nothing.
     */
    private var managementUrl: Uri? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Underlines the store button's text through its Paint.
        binding.btnPlayStore.paint.isUnderlineText = true

        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {

                // Comparing with true treats a missing entitlement the same as an inactive one.
                if (customerInfo.entitlements["premium"]?.isActive == true) {
                    managementUrl = customerInfo.managementURL
                }
            }

            override fun onError(error: PurchasesError) {
                Log.e("TAG2", "onError: error:${error.message}")
                Toast.makeText(requireContext(),
                    getString(StringRes.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })

        with(binding) {
            btnClose.setOnClickListener { onCloseClick(it) }
            btnPlayStore.setOnClickListener { onManageClick(it) }
            btnMoreApps.setOnClickListener { openDeveloperPage(it) }
        }
    }

    private fun openDeveloperPage(view: View){

        // An ACTION_VIEW intent lets the system open the store page in the store app or a browser.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000000")
        )
        requireActivity().startActivity(intent)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onManageClick(view: View) {
        if (managementUrl == null) return
        val intent = Intent(Intent.ACTION_VIEW, managementUrl)
        requireActivity().startActivity(intent)
    }

    companion object Launcher {
        fun show(activity: FragmentActivity?) {
            if (!AppUtils.isActivityAlive(activity))
                return
            // The show path is the same as in PremiumAskDialog: an alive-activity check, then a
            // transaction that allows state loss.
            showDialog(activity!!, PremiumDetailDialog())
        }

        private fun showDialog(activity: FragmentActivity, dialog: PremiumDetailDialog) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(dialog, dialog.tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
