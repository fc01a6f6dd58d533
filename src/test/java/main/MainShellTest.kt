/*
 * Drives MainActivity under Robolectric: the paywall at start, bottom-bar navigation, the rate
 * prompt's schedule, the exit dialog on back, the settings actions and the reminder alarm. Every
 * test builds the activity through start(), which runs setup and drains the main looper so dialogs
 * posted during start already exist. Dialogs are found by type among the activity's fragments.
 * Most tests close the paywall first because it opens on every start. Account state changed inside
 * a test, such as setShowAds, changes what later calls in that test do.
 */
package main

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import ads.AdSettings
import app.res.IdRes
import com.cyrilix.RateDialog
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.ui.premium.PremiumAskDialog
import com.galtevik.generator.barcodescanner.app2023.ui.premium.PremiumDialog
import core.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it always reads the activity of the current controller.
     */
    private val main get() = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return main
    }

    /**
     * Returns the first top-level fragment of type T, or null once that dialog is dismissed; child
     * fragments are not searched.
     */
    private inline fun <reified T : DialogFragment> dialog(): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Requires the paywall to be showing; the !! fails the test otherwise.
     */
    private fun closePaywall() {
        dialog<PremiumDialog>()!!.requireView().findViewById<View>(IdRes.btnClose).performClick()
        idle()
    }

    @Test
    fun startShowsThePaywallUnpaidAndClosingItKeepsPremiumLocked() {
        start()
        val paywall = dialog<PremiumDialog>()
        assertNotNull(paywall)
        // billing answers unpaid: no offerings, the error text shows, buy ends nowhere
        assertTrue(ShadowToast.getTextOfLatestToast().contains("billing not available"))
        // With no offerings, continue buys nothing, so premium stays locked below.
        paywall!!.requireView().findViewById<View>(IdRes.btnContinue).performClick()
        closePaywall()
        assertEquals(null, dialog<PremiumDialog>())
        assertFalse(Account.get(main).isPremium)
    }

    @Test
    fun bottomBarNavigatesAndTheShellFollowsTheDestination() {
        start()
        closePaywall()
        // The nav controller lets the test read the destination after each click.
        val nav = Navigation.findNavController(main, IdRes.nav_host_fragment_content_main)
        assertEquals(IdRes.homeFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(IdRes.nav_view).visibility)
        assertEquals(View.GONE, main.findViewById<View>(IdRes.btnBack).visibility)

        // Settings shows the title and back button and hides both the bottom bar and the premium
        // button; back restores them.
        main.findViewById<View>(IdRes.btnSettings).performClick()
        idle()
        assertEquals(IdRes.settingsFragment, nav.currentDestination!!.id)
        assertEquals("Settings", main.findViewById<TextView>(IdRes.toolbarTitle).text)
        assertEquals(View.GONE, main.findViewById<View>(IdRes.nav_view).visibility)
        assertEquals(View.GONE, main.findViewById<View>(IdRes.btnPremium).visibility)

        main.findViewById<View>(IdRes.btnBack).performClick()
        idle()
        assertEquals(IdRes.homeFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(IdRes.btnPremium).visibility)
    }

    /**
     * Calls the rating listener directly with fromUser true, as a drag on the bar would, then
     * presses rate now.
     */
    private fun rate(stars: Float) {
        val view = dialog<RateDialog>()!!.requireView()
        val bar = view.findViewById<RatingBar>(res.R.id.rateBar)
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
        view.findViewById<View>(res.R.id.btnRateNow).performClick()
        idle()
    }

    @Test
    fun ratePromptShowsOnTheFourthUseThenEverySixthAndTheRunnableAlwaysRuns() {
        start()
        var ran = 0
        // The first three calls only run the runnable and show no prompt.
        repeat(3) { main.showRateThenRun { ran++ }; idle() }
        assertEquals(3, ran)
        assertEquals(null, dialog<RateDialog>())

        // The fourth call shows the prompt; rating 2 stars gives only a thanks toast, and the
        // runnable has run by then (ran is 4).
        main.showRateThenRun { ran++ }
        idle()
        rate(2f)
        assertEquals("Thanks for your evaluation!", ShadowToast.getTextOfLatestToast())
        assertEquals(4, ran)

        // The fifth call runs the runnable without a prompt, and the sixth shows the prompt again.
        main.showRateThenRun { ran++ }
        idle()
        assertEquals(null, dialog<RateDialog>())
        main.showRateThenRun { ran++ }
        idle()
        // Rating 5 stars opens a VIEW intent whose data ends with id= and the package name.
        rate(5f)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=" + main.packageName))
        // After the 5-star rating the runnable waits: ran stays at 5 until the activity pauses and
        // resumes, as on return from the store.
        assertEquals(5, ran)
        controller.pause().resume()
        assertEquals(6, ran)
    }

    @Test
    fun backOnHomeOffersExitAndExitClosesTheApp() {
        start()
        closePaywall()
        // The first back shows the exit dialog, where btnExit2 keeps the activity; on a second
        // back, btnExit finishes it.
        main.onBackPressed()
        idle()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<View>(res.R.id.btnExit2).performClick()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(res.R.id.btnExit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsSwitchesTheNotificationAndOpensRatePremiumAndShare() {
        start()
        closePaywall()
        main.findViewById<View>(IdRes.btnSettings).performClick()
        idle()
        val notif = main.findViewById<SwitchCompat>(IdRes.swNotif)
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        assertTrue(notif.isChecked)
        // The static notification is posted at start, with the switch on.
        assertEquals(1, notifications.size())
        // off removes the static notification, on posts it again
        notif.performClick()
        assertFalse(AdSettings.isAdsEnabled(main))
        assertEquals(0, notifications.size())
        notif.performClick()
        assertEquals(1, notifications.size())

        main.findViewById<View>(IdRes.btnRate).performClick()
        idle()
        assertNotNull(dialog<RateDialog>())

        // Manage premium opens PremiumAskDialog, not the paywall.
        main.findViewById<View>(IdRes.btnManagePremium).performClick()
        idle()
        assertNotNull(dialog<PremiumAskDialog>())

        main.findViewById<View>(IdRes.btnShare).performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
    }

    @Test
    fun theReminderFiresBesideTheStaticNotification() {
        start()
        // Start schedules exactly one alarm; sending its PendingIntent runs the reminder as the
        // alarm firing would.
        val alarm = shadowOf(main.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        alarm.operation!!.send()
        idle()
        // the reminder and the static notification, each under its own id
        assertEquals(2, shadowOf(main.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun fullScreenForSubAppsRunsAtOnceWithoutAdsElseOffersPremium() {
        start()
        closePaywall()
        // result stays null while the paywall is offered, because the callback waits on the user.
        var result: Boolean? = null
        main.showFullScreen(main) { result = it }
        idle()
        assertEquals(null, result)
        assertNotNull(dialog<PremiumDialog>())

        // With ads off, the callback runs at once with true, without a looper pass.
        Account.get(main).setShowAds(false)
        main.showFullScreen(main) { result = it }
        assertEquals(true, result)
    }
}
