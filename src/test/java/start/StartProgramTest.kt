/*
 * Walks the app from its launcher intent. Each started activity is built, given three seconds of
 * looper time and captured. The walk then follows the next started activity; where none has
 * started, it taps btnNext up to ten times. It ends after five activities or when no intent
 * appears, and the last activity must be MainActivity with its four menu buttons shown. The
 * w360dp-h720dp qualifiers give every screenshot the same size.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command: plays the host. Starts the launcher activity that the manifest names, lets
 * each screen run, taps "Next" where a screen waits for it, follows each activity it starts,
 * prints each screen reached and writes a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartProgramTest {

    @Test
    fun startsThroughSplashAndTutorialToTheHomeMenu() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val reached = mutableListOf<Activity>()
        // Capping the walk at five activities keeps a screen that keeps starting activities from
        // looping forever.
        while (intent != null && reached.size < 5) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            reached += activity
            screenshot(activity, reached.size)
            intent = shadowOf(activity).nextStartedActivity
            var taps = 0
            // taps++ < 10 is checked before tapNext, so each screen gets at most ten taps; the
            // loop also stops when an intent appears or no shown Next button accepts a click.
            while (intent == null && taps++ < 10 && tapNext(activity)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        val main = reached.last()
        assertEquals("MainActivity", main.javaClass.simpleName)
        // Ids are looked up by resource name at run time, from the activity's own package.
        val id = { name: String -> main.resources.getIdentifier(name, "id", main.packageName) }
        for (button in listOf("btnQrScan", "btnGenerator", "btnHalalHaram", "btnRealFake")) {
            assertTrue(button, main.findViewById<View>(id(button)).isShown)
        }
    }

    private fun tapNext(activity: Activity): Boolean {
        val next = activity.findViewById<View>(activity.resources.getIdentifier("btnNext", "id", activity.packageName))
        // performClick returns false when the view has no click listener, which also ends the
        // tapping.
        return next != null && next.isShown && next.performClick()
    }

    private fun screenshot(activity: Activity, n: Int) {
        val root = activity.window.decorView
        println("Screen $n: ${activity.javaClass.name}")
        // A window that has not been laid out has zero size and cannot back a bitmap, so only its
        // name is printed.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$n-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect on the image.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  wrote ${file.path}")
    }
}
