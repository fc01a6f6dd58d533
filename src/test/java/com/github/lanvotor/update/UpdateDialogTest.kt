/*
 * Robolectric tests of the update prompt shown by the IntroActivity splash and of DebugRcDialog,
 * the remote-config editor. Each splash test loads update_status into Account before building the
 * activity, presses the dialog's buttons and checks which activity starts next and whether the
 * splash finishes. The editor appears only once FLAG_DEBUGGABLE is set on the application; the
 * tests check that it reports to UpdateDialog.Listener and saves the typed values into Account.
 * Rotation and trips to the background are played with the controller's recreate, pause, stop,
 * start and resume.
 */
package com.github.lanvotor.update

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.content.ResourceIds
import com.galtevik.generator.barcodescanner.app2023.activities.IntroActivity
import com.galtevik.generator.barcodescanner.app2023.activities.TutorialActivity
import core.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The status must be in Account before the splash is built; idle then lets the prompt it posts
     * be added.
     */
    private fun startSplash(status: String): IntroActivity {
        Account.get(app).load(mapOf("update_status" to status))
        return Robolectric.buildActivity(IntroActivity::class.java).setup().get().also { idle() }
    }

    /**
     * single throws unless exactly one UpdateDialog fragment is shown.
     */
    private fun FragmentActivity.button(id: Int): View =
        supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single().requireView().findViewById(id)

    @Test
    fun flexibleUpdateCancelGoesOnToTheTutorial() {
        val splash = startSplash("flexible")
        // While the prompt is up the splash has not moved on.
        assertNull(shadowOf(splash).nextStartedActivity)

        splash.button(ResourceIds.btnCancel).performClick()
        // Cancel on a flexible update goes on to the tutorial and finishes the splash.
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aPromptRestoredAfterRotationStillGoesOnToTheTutorial() {
        Account.get(app).load(mapOf("update_status" to "flexible"))
        // Keeps the controller, not the activity, so after recreate get returns the new activity.
        val splash = Robolectric.buildActivity(IntroActivity::class.java).setup().also { idle() }
        splash.recreate()
        idle()

        // The prompt restored by the fragment manager must still lead the new splash on when
        // cancelled.
        splash.get().button(ResourceIds.btnCancel).performClick()
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun immediateUpdateOpensTheStoreAndCancelClosesTheApp() {
        val splash = startSplash("immediate")

        splash.button(ResourceIds.btnUpdate).performClick()
        // Update starts a view intent to the app's store page, built from the package name.
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)

        // With an immediate update, cancel finishes the splash and starts nothing.
        splash.button(ResourceIds.btnCancel).performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun remoteConfigEditorShowsInDebuggableBuildsAndSavesTypedValues() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = ArrayList<Boolean>()
        val listener = object : UpdateDialog.Listener {
            override fun onUpdateFinished(canContinue: Boolean) {
                results.add(canContinue)
            }
        }

        // Without the debuggable flag no editor is shown and the listener is told at once that the
        // app may continue.
        DebugRcDialog.show(activity, listener)
        idle()
        assertEquals(listOf(true), results)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // The flag is set on the application shared by the test, so the next call shows the
        // editor.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        DebugRcDialog.show(activity, listener)
        idle()
        val view = activity.supportFragmentManager.fragments.single().requireView()
        val rows = view.findViewById<RecyclerView>(ResourceIds.rv)
        // Finds the laid-out row whose key text equals key and types into its value field; single
        // throws if no row or two rows match.
        fun edit(key: String, value: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(res.R.id.rcKey).text == key }
            .findViewById<EditText>(res.R.id.rcValue).setText(value)
        edit("app_updated", "true")
        edit("admost_app_id", "test-app")
        // Confirm saves the typed values and reports true to the listener a second time.
        view.findViewById<View>(ResourceIds.confirm).performClick()
        idle()

        val values = Account.get(app).getAll()
        // The text "true" comes back as the Boolean true, while the app id stays a String.
        assertEquals(true, values["app_updated"])
        assertEquals("test-app", values["admost_app_id"])
        assertEquals(listOf(true, true), results)
    }

    @Test
    fun theSplashGoesOnOnlyWhenTheRemoteConfigEditorCloses() {
        // With the flag set the splash shows the editor instead of going on.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val splash = Robolectric.buildActivity(IntroActivity::class.java).setup().also { idle() }
        // to the background and back, then a rotation: the editor stays and the splash waits
        splash.pause().stop()
        idle()
        splash.start().resume()
        idle()
        // After the trip to the background the splash is still waiting.
        assertNull(shadowOf(splash.get()).nextStartedActivity)
        splash.recreate()
        idle()

        // The editor must survive the recreate and be found again in the new activity.
        val editor = splash.get().supportFragmentManager.fragments.filterIsInstance<DebugRcDialog>().single()
        editor.requireView().findViewById<View>(ResourceIds.confirm).performClick()
        idle()
        // Only confirming the editor lets the splash go on to the tutorial.
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component?.className)
    }
}
