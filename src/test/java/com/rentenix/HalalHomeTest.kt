/*
 * Drives the halal scanner's entry screens under Robolectric against a local data server. Each
 * test opens the scanner through openHalal, which follows whichever activity HalalActivity.start
 * launches, then polls with idleUntil because list loading and downloads finish on other threads.
 * Two stored settings pick the first screen: the agreement flag in TrackerPreferences and the ads
 * setting on Account. Files under the app's files directory, together with the stored code
 * version, decide whether the e-code list comes from disk or from a download.
 */
package com.rentenix

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import api.config.TrackerPreferences
import app.content.ResourceIds
import app.databinding.CodeListBinding
import app.databinding.ItemECodeBinding
import com.rentenix.ui.dialogs.ProductStatusInfoDialog
import com.rentenix.ui.tut.HalalTutorialActivity
import core.Account
import download.DownloadViewModel
import download.DownloadViewModel.DownloadStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale

/** Opening the scanner, the tutorial's agreement, and the e-code list on its home. */
@RunWith(RobolectricTestRunner::class)
class HalalHomeTest {
    /**
     * A field, so JUnit's fresh instance per test gives each test its own server, and the base URL
     * property is already set before any activity is built.
     */
    private val server = startHalalServer()

    /**
     * Stops the server after every test so no server outlives its test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun withoutAgreementTheTutorialOpensAndTheTickedBoxOpensTheScanner() {
        // Without agreement the launched activity must be the tutorial; the cast fails if the
        // scanner opened instead.
        val tutorial = openHalal(agreed = false) as HalalTutorialActivity
        val next = tutorial.findViewById<ViewGroup>(ResourceIds.btnNext)
        // The button is a group whose first child holds its label, which reads "Next" and changes
        // to "Start" on the last page.
        val label = next.getChildAt(0) as TextView
        assertEquals("Next", label.text.toString())
        // Two clicks move the pager forward, but it may still be scrolling, so the test waits for
        // isLastPage before reading the label.
        next.performClick()
        next.performClick()
        idleUntil("the last page") { tutorial.isLastPage }
        assertEquals("Start", label.text.toString())
        assertTrue(next.isEnabled)
        // With the agreement box unticked, Start starts no activity even though the button is
        // enabled.
        next.performClick()
        assertNull(shadowOf(tutorial).nextStartedActivity)

        // Ticking the box lets the same Start click open the scanner with a "configure" extra, and
        // the agreement is stored in TrackerPreferences.
        tutorial.findViewById<CheckBox>(ResourceIds.cbAgree).isChecked = true
        next.performClick()
        val intent = shadowOf(tutorial).nextStartedActivity
        assertEquals(HalalActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.hasExtra("configure"))
        assertTrue(TrackerPreferences.getOrCreate(tutorial).isUserAgreed)
    }

    @Test
    fun aPremiumUserSkipsTheTutorialToTheScanner() {
        // Unlike openHalal, this leaves the agreement flag untouched and passes no config, so only
        // setShowAds(false) can lead past the tutorial.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        Account.get(home).setShowAds(false)
        HalalActivity.start(home)
        // The tutorial is built from the intent that HalalActivity.start sent, so it sees the same
        // extras a real launch would.
        val tutorial = Robolectric.buildActivity(HalalTutorialActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // With ads off, the tutorial forwards to the scanner and finishes during setup, before its
        // pager is inflated, so view_pager is absent.
        assertEquals(HalalActivity::class.java.name, shadowOf(tutorial.get()).nextStartedActivity.component!!.className)
        assertTrue(tutorial.get().isFinishing)
        assertNull(tutorial.get().findViewById<View>(res.R.id.view_pager))
        tutorial.destroy()
    }

    @Test
    fun anAgreedUserGoesToTheScannerUnlessTheTutorialIsAskedFor() {
        // Agreement alone routes straight to the scanner, while forceTutorial routes to the
        // tutorial even for an agreed user.
        assertTrue(openHalal(agreed = true) is HalalActivity)
        assertTrue(openHalal(agreed = true, forceTutorial = true) is HalalTutorialActivity)
    }

    @Test
    fun homeListsTheDownloadedECodesSearchesExpandsAndExplainsAStatus() {
        val halal = openHalal(agreed = true) as HalalActivity
        val list = halal.findViewById<RecyclerView>(ResourceIds.rvCodes)
        // Waits for the adapter count and for at least one laid-out child, since rows can be read
        // only once the RecyclerView has bound them.
        idleUntil("the e-code list") { list.adapter!!.itemCount == 12 && list.childCount > 0 }

        val search = halal.findViewById<SearchView>(ResourceIds.search_view)
        // "GELAT" narrows the list to one row; "gelat" below gives the same row, so matching
        // ignores letter case.
        search.setQuery("GELAT", false)
        idleUntil("the search") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        // A query with no match brings back the full list of twelve rather than an empty one.
        search.setQuery("no such additive", false)
        idleUntil("the full list") { list.adapter!!.itemCount == 12 }
        search.setQuery("gelat", false)
        idleUntil("the search") { list.adapter!!.itemCount == 1 && list.childCount == 1 }

        // The binding is taken from the first laid-out child, which is the single match.
        val row = androidx.databinding.DataBindingUtil.getBinding<ItemECodeBinding>(list.getChildAt(0))!!
        assertEquals("Gelatine", row.title.text.toString())
        // Clicking the row toggles its description between expanded (99 lines) and collapsed (3
        // lines).
        row.root.performClick()
        assertEquals(99, row.description.maxLines)
        row.root.performClick()
        assertEquals(3, row.description.maxLines)

        // The status icon opens ProductStatusInfoDialog, whose view appears only after a looper
        // pass, so the test waits for view != null before reading its texts.
        row.icon.performClick()
        idleUntil("the status dialog") { halal.supportFragmentManager.fragments.any { it is ProductStatusInfoDialog && it.view != null } }
        val dialog = halal.supportFragmentManager.fragments.first { it is ProductStatusInfoDialog }
        assertTrue(dialog.requireView().texts().contains("Haram"))
    }

    @Test
    fun aDeviceLanguageWithoutItsOwnListGetsTheListsTheServerHolds() {
        // Locale.setDefault is JVM-wide, so the old default is saved and restored in finally to
        // keep it from leaking into later tests.
        val language = Locale.getDefault()
        Locale.setDefault(Locale.FRENCH)
        try {
            // With French as the default, the list still fills to twelve rows from what the server
            // holds.
            val list = (openHalal(agreed = true) as HalalActivity).findViewById<RecyclerView>(ResourceIds.rvCodes)
            idleUntil("the e-code list") { list.adapter!!.itemCount == 12 }
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun aNewerRemoteVersionLoadsTheStoredFileAndAFailedDownloadShowsTheEmptyState() {
        val app = RuntimeEnvironment.getApplication()
        // Writes a stored list with one E999 entry, so a load from disk shows up by its title
        // "Stored only".
        File(app.filesDir, "Numbers").mkdirs()
        File(app.filesDir, "Numbers/e_numbers_en_US").writeText(
            """{"language":"en","additives":[{"id":1,"code":"E999","title":"Stored only","description":"d","status":"HALAL"}]}"""
        )
        // The remote version (0 by default) is newer than the stored one.
        TrackerPreferences.getOrCreate(app).codeVersion = -1
        // The server goes down before the view model exists, so the stored entry can only have
        // come from disk.
        server.stop()

        // Constructing the view model is enough: it reports FILE_SAVED from the stored file and
        // records the remote version 0 as the stored one.
        val stored = DownloadViewModel(app)
        assertEquals(DownloadStatus.FILE_SAVED, stored.statusLiveData.value)
        assertEquals("Stored only", stored.fileLiveData.value!!.additives.single().title)
        assertEquals(0, TrackerPreferences.getOrCreate(app).codeVersion)

        // The same version again downloads; with the server down that fails.
        val halal = openHalal(agreed = true) as HalalActivity
        // The home screen's binding exposes containerFrame and the empty state, which become
        // visible once the download fails.
        val home = halal.screen().bindingOf<CodeListBinding>()
        idleUntil("the failed download") { home.containerFrame.visibility == View.VISIBLE }
        assertTrue(home.emptyState.root.texts().contains("No downloaded e-code list"))
        // After the failure the list stays empty instead of falling back to the stored E999 entry.
        assertEquals(0, halal.findViewById<RecyclerView>(ResourceIds.rvCodes).adapter!!.itemCount)
    }
}
