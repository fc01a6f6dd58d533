// Stand-in for the purchase helper of the billing library (purchase.PurchaseHelper): no store here, so sign-in and purchase
// never succeed; both report an error.
package purchase

import android.app.Activity
import com.revenuecat.purchases.Package

object PurchaseHelper {
    interface Callback {
        fun success()
        fun onError(message: String?)
    }

    @JvmStatic
    fun signIn(activity: Activity?, entitlement: String, callback: Callback) {
        callback.onError("billing not available")
    }

    @JvmStatic
    fun purchase(activity: Activity?, pack: Package, callback: Callback, adTag: String?, entitlement: String) {
        callback.onError("billing not available")
    }
}
