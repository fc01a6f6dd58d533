/*
 * Handles the RevenueCat offerings request started by PremiumDialog. It puts the current
 * offering's packages into the list adapter or reports an error back to the dialog. A reply that
 * arrives after the view has lost its context is ignored.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.premium

import android.view.View
import app.fields.PackageAdapter
import app.res.StringRes
import zaltetor.util.AppUtils
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

internal class OfferingsCallback(
    private val view: View,
    private val dialog: PremiumDialog,
    private val packageAdapter: PackageAdapter
) : ReceiveOfferingsCallback {

    override fun onReceived(offerings: Offerings) {
        if (AppUtils.hasContext(view.context)) {
            val offering = offerings.current
            if (offering != null) {
                // Only a non-empty current offering ends loading; a missing offering or an empty
                // package list is reported through the dialog's onError with a localized message.
                if (offering.availablePackages.isNotEmpty()) {
                    packageAdapter.setPackages(offering.availablePackages)
                    dialog.setLoading(false)
                } else {
                    dialog.onError(dialog.getString(StringRes.something_went_wrong_products))
                }

            } else {
                dialog.onError(dialog.getString(StringRes.offering_error))
            }
        }
    }

    override fun onError(purchasesError: PurchasesError) {
        if (AppUtils.hasContext(view.context)) {
            dialog.onError(purchasesError.message)
            // After a request error the buttons are re-enabled, so the user can close the dialog
            // or try a restore.
            dialog.setLoading(false)
        }
    }

}
