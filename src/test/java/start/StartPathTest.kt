/*
 * Checks two hand-offs on the start path. A splash subclass keeps its next step until the captured
 * runnable is invoked, then starts the tutorial with the "configure" extra passed on and finishes.
 * A tutorial with a single page opens MainActivity from Next.
 */
package start

import android.content.Intent
import android.os.Looper
import android.view.View
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.activities.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.BaseSplashActivity

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    /** A splash whose next step waits, like IntroActivity's, for an SDK init to call back. */
    class WaitingSplash : BaseSplashActivity() {
        /**
         * Holds the runnable instead of running it, so the test decides when the init callback
         * arrives.
         */
        var next: Runnable? = null
        override fun postAction(runnable: Runnable) { next = runnable }
        override fun provideStyle() = Style(app.res.ColorRes.splash_main_color, app.res.StringRes.splash_text, app.res.DrawableRes.splash_fg)
        override fun tutorialClass(): Class<*> = TutorialActivity::class.java
    }

    @Test
    fun splashMovesOnOnlyAfterTheInitCallback() {
        val splash = Robolectric.buildActivity(WaitingSplash::class.java, Intent().putExtra("configure", "x")).setup().get()
        // Draining the looper first shows that nothing starts before the callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)

        // Running the held step starts the tutorial class, copies the "configure" extra and
        // finishes the splash.
        splash.next!!.run()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        assertEquals("x", next.getStringExtra("configure"))
        assertEquals(true, splash.isFinishing)
    }

    @Test
    fun tutorialNextOnItsOnlyPageOpensTheMainScreen() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val next = tutorial.findViewById<View>(res.R.id.btnNext)
        // Next on the only page acts as the last page's action and starts MainActivity once the
        // looper runs.
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }
}
