/*
 * Checks the Account singleton that the application's start fills with default remote-config
 * values. It is loaded at once, get and getInstance return the same object, and named keys read
 * their defaults. Keys without a default read as empty, false or zero. A second test shows that
 * isPremium is the inverse of setShowAds and that isAdsEnabled follows it.
 */
package core

import android.app.Application
import app.AppContext
import app.util.AdsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun startLoadsDefaultsIntoTheOneAccount() {
        // QrApp.onCreate has run: the defaults are loaded at once and the context is set.
        val account = Account.get(app)
        // AppContext.instance is the Robolectric application itself, set during the application's
        // start.
        assertSame(app, AppContext.instance)
        assertTrue(account.isLoaded())
        assertSame(account, Account.getInstance(app))
        // A default loaded at start: three for inters_frequency.
        assertEquals(3, account.getInt("inters_frequency"))
        assertEquals("app_open", AdsConfig.getSubsScreenType(app))
        assertTrue(AdsConfig.isSubscribed(app))
        assertTrue(account.isEnabled("main_inters_enabled"))
        assertFalse(account.isEnabled("tutorial_native_enabled"))
        // keys without a default read as empty / false / 0
        assertEquals("", account.getString("update_status"))
        assertFalse(account.isEnabled("onboarding_inters_enabled"))
        assertEquals(0.0, account.getDouble("firebase_revenue_multiplier"), 0.0)
    }

    @Test
    fun premiumIsTheInverseOfShowAdsAndIsKept() {
        val account = Account.get(app)
        assertTrue(account.isShowAds())
        assertFalse(account.isPremium)

        // Turning ads off makes the account premium and turns isAdsEnabled false as well.
        account.setShowAds(false)
        assertTrue(account.isPremium)
        assertFalse(account.isAdsEnabled())
    }
}
