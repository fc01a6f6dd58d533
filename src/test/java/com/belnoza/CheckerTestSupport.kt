/*
 * Shared setup for the checker's Robolectric tests. startServer serves stub data locally,
 * publishes its address through a system property and nulls process-wide singletons; stopServer
 * stops the server and removes the property. openChecker reaches the checker through the real main
 * screen. idle and waitUntil run the main looper so that work finishing on other threads delivers
 * its callbacks. texts and barcodePicture give assertions readable view text and decodable barcode
 * images.
 */
package com.belnoza

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.EncodeHintType
import com.belnoza.ui.dialogs.InfoDialog
import lookupserver.BarcodeLookupServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import scanner.BarcodeApiClient
import scanner.CreditTracker
import java.io.File

/** What the checker's tests share: the local lookup server, opening the checker, waiting. */
object CheckerTestSupport {
    /**
     * Holds the instance made by the latest startServer so that stopServer can stop it; it is null
     * before the first start.
     */
    private var server: BarcodeLookupServer? = null

    /** Starts the lookup server on an ephemeral port and points the app's setting at it. */
    fun startServer() {
        val s = BarcodeLookupServer(File("stubs/lookupserver/data"))
        // The address returned by start becomes the API address setting that the app and the tests
        // read.
        System.setProperty("belnoza.api.url", s.start())
        server = s
        // The checker keeps its client and credit tracker for the process (and lifecycle its view
        // model factory with the first application); each test starts fresh.
        listOf(BarcodeApiClient::class.java to "instance", CreditTracker::class.java to "instance",
            ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance").forEach { (c, f) ->
            c.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        }
        // This static flag is reset too, so that its state never carries from one test into the
        // next.
        InfoDialog.isShown = false
    }

    fun stopServer() {
        server?.stop()
        // Clearing the property stops a later lookup from using a stopped server's address.
        System.clearProperty("belnoza.api.url")
    }

    /** Opens the checker as the program does: the main home screen's Real/Fake button. */
    fun openChecker(): FakeRealActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling after setup and again after the click lets posted work run before the started
        // intent is read.
        idle()
        main.findViewById<View>(app.res.IdRes.btnRealFake).performClick()
        idle()
        // The click only records the activity it started, so the checker is built by hand from
        // that recorded intent.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(FakeRealActivity::class.java, intent).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (network and scans finish on other threads). */
    fun waitUntil(done: () -> Boolean) {
        // The limit is 15 seconds. After that, check throws IllegalStateException with "timed
        // out".
        val end = System.currentTimeMillis() + 15000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep gives background threads time to run between looper passes.
            Thread.sleep(20)
        }
    }

    /**
     * The nav host's primary navigation fragment is the screen currently shown. The result is null
     * if the host fragment isn't found.
     */
    fun currentFragment(activity: FakeRealActivity): Fragment? = activity.supportFragmentManager
        .findFragmentById(resources.R.id.nav_host_fragment_content_fakereal)?.childFragmentManager?.primaryNavigationFragment

    /** Every shown text under [view]. */
    fun texts(view: View): List<String> = when {
        // Only the view's own visibility is checked, not its ancestors'. An INVISIBLE or GONE view
        // hides its whole subtree from the result.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons and EditTexts extend TextView, so their labels and typed text are collected too.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A picture of [text] as a [format] barcode, black on white with a quiet zone. */
    fun barcodePicture(format: BarcodeFormat, text: String, width: Int = 400, height: Int = 200): Bitmap {
        // The writer can return a matrix larger than the requested width by height, so the bitmap
        // takes the matrix's own size.
        val m = MultiFormatWriter().encode(text, format, width, height, mapOf(EncodeHintType.MARGIN to 10))
        val bitmap = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until m.height) for (x in 0 until m.width) {
            // m[x, y] is BitMatrix.get, which is true for a dark module.
            bitmap.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }
}

