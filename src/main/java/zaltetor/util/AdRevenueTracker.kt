/*
 * Reports an ad impression to Firebase Analytics as an "ad_impression" event with the CPM, USD
 * currency and the won price scaled by a multiplier from AdManager.account. A CPM of zero or less
 * logs nothing.
 */
package zaltetor.util

import android.os.Bundle
import app.ads.AdManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

abstract class AdRevenueTracker {
    companion object {
        fun logAdImpression(cpmToUSD: Double, wonPriceUsd: Double) {
            val bundle = Bundle()
            if (cpmToUSD > 0) {
                val multiplier =
                    AdManager.account?.getDouble("firebase_revenue_multiplier") ?: 1.0
                // A null account gives 1.0, and a stored 0.0 also becomes 1.0, so the multiplier
                // never zeroes the reported value.
                val finalMultiplier = if (multiplier == 0.0) 1.0 else multiplier
                Logger.logDebug("firebase cpm event multiplier:$finalMultiplier")
                bundle.putDouble("cpm", cpmToUSD)
                bundle.putString("currency", "USD")
                bundle.putDouble("value", wonPriceUsd * finalMultiplier)
                Firebase.analytics.logEvent("ad_impression", bundle)
            }
        }
    }
}
