/*
 * Runs one-time setup when the application process starts. In order, it loads the remote config
 * defaults, gives the ad manager the account, configures the purchases SDK, starts the app-open
 * notification and the reminder notification, and starts the attribution SDK. The class is also
 * the attribution listener. At the end of startup, and again on every attribution change, it
 * passes the attribution device id to the purchases SDK so both services share that identifier.
 */
package com.galtevik.generator.barcodescanner.app2023

import android.app.Application
import ads.AppOpenAds
import app.ads.AdManager
import app.util.AdsConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import core.Account
import core.RemoteConfigLoader
import reminder.ReminderNotification
import app.res.DrawableRes
import app.res.StringRes
import tracking.AdjustSetup

class QrApp : Application(), OnAttributionChangedListener {

    override fun onCreate() {
        super.onCreate()

        // Init remote config
        RemoteConfigLoader(this).load(AdsConfig.defaultRemoteConfig)
        AdManager.account = Account.get(this)

        //  revenue cat
        Purchases.logLevel = LogLevel.DEBUG
        // Must run before any read of Purchases.sharedInstance below or in onAttributionChanged,
        // because that property is unusable until configure has been called.
        Purchases.configure(PurchasesConfiguration.Builder(
            this,
            "goog_REVENUECAT_API_KEY"
        ).build())

        // Init notifications
        AppOpenAds.Builder(this)
            .setNotification(
                getString(StringRes.static_notif_title),
                getString(StringRes.static_notif_text),
                DrawableRes.app_icon,
                DrawableRes.notif
            )
            .build()

        // Init reminder notification, told whether the user is premium
        ReminderNotification(this).setPremium(!Account.get(this).isShowAds())
            .setSmallIcon(DrawableRes.notif)
            .setLargeIcon(DrawableRes.app_icon)
            .start()

        // Init Adjust
        AdjustSetup.Builder(this)
            .setCredentials(
                getString(StringRes.app_token),
                getString(StringRes.secretId).toLong(),
                getString(StringRes.info1).toLong(),
                getString(StringRes.info2).toLong(),
                getString(StringRes.info3).toLong(),
                getString(StringRes.info4).toLong(),
                null
            )
            .setAttributionListener(this)
            .start()
        // Adjust may have no adid yet right after start. In that case nothing is sent here, and
        // the id reaches the purchases SDK only through onAttributionChanged.
        if (Adjust.getAdid() != null) {
            Purchases.sharedInstance.setAdjustID(Adjust.getAdid())
        }
    }

    /**
     * Device identifiers are collected before the id is set. The !! means a null attribution
     * throws NullPointerException instead of being skipped.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        Purchases.sharedInstance.collectDeviceIdentifiers()
        Purchases.sharedInstance.setAdjustID(attribution!!.adid)
    }
}
