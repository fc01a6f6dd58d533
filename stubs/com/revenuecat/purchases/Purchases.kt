// Stand-in for RevenueCat billing (com.revenuecat.purchases.Purchases): no store here, so the user is unpaid (no active
// entitlement) and offerings fail. Only a test's own call to setCustomerInfo/setOfferings answers otherwise.
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    var adjustId: String? = null
        private set
    private var customerInfo = CustomerInfo(EntitlementInfos(emptyMap()), null)
    private var offerings: Offerings? = null

    fun setAdjustID(adjustId: String?) {
        this.adjustId = adjustId
    }

    fun collectDeviceIdentifiers() {}

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo)

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val current = offerings
        if (current != null) callback.onReceived(current) else callback.onError(PurchasesError("billing not available"))
    }

    /** For tests only. */
    fun setCustomerInfo(info: CustomerInfo) {
        customerInfo = info
    }

    /** For tests only. */
    fun setOfferings(offerings: Offerings?) {
        this.offerings = offerings
    }

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases is not configured")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchasesError(val message: String)

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos, val managementURL: android.net.Uri?)

class Price(val formatted: String, val amountMicros: Long)

class StoreProduct(val price: Price)

enum class PackageType { LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class Package(val packageType: PackageType, val product: StoreProduct)

class Offering(val availablePackages: List<Package>)

class Offerings(val current: Offering?)
