/*
 * Test helper that opens MainActivity with Robolectric and drives the screens hosted by its
 * navigation host. Order of construction matters: the init block resets process-wide singletons
 * and caches before the activity property is built, since init blocks and property initializers
 * run in declaration order. The getters for dao, nav, fragment and the view lookups are recomputed
 * on every call, so they always follow the current destination. idle runs only the main-thread
 * work already queued, while waitUntil also moves the clock and sleeps, so work on background
 * threads can finish and post back.
 */
package com.galtevik.generator.barcodescanner.app2023.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.HistoryRepository
import app.res.IdRes
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.db.HistoryDatabase
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dao.HistoryDao
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.RatePreferences
import java.io.File
import java.time.Duration

/** Opens MainActivity as the program does and drives its screens (test helper). */
class MainScreens {
    init {
        // The database and repository are process singletons; each test gets a fresh app.
        // Made again at once for this app, before work left over from an earlier test can make them
        // for its own.
        for (holder in listOf(HistoryDatabase::class.java, HistoryRepository::class.java)) {
            // Clears the private static field named instance on each class by reflection, so the
            // next getInstance call builds a new object; this relies on the field having exactly
            // that name.
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        HistoryRepository.getInstance(RuntimeEnvironment.getApplication())
        // A user who already rated: the rate prompt stays away and its callback runs on.
        RatePreferences.from(RuntimeEnvironment.getApplication(), 4f).saveRating(5f)
        // FileProvider keeps its roots per authority for the process; each test has its own files dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Built only after init ran; setup takes the activity through create, start and resume, so its
     * first screen exists when the constructor returns.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * A getter, not a stored value: it asks HistoryDatabase on every call, so it returns the
     * instance this activity created after the reset.
     */
    val dao: HistoryDao get() = HistoryDatabase.getDatabase(activity).getHistoryDao()

    /**
     * Empty rather than null while the Saved folder does not exist, since listFiles returns null
     * then.
     */
    val saved: List<File> get() = File(activity.filesDir, "Saved").listFiles()?.toList().orEmpty()

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_main) as NavHostFragment).navController

    /**
     * The fragment the nav host is showing right now; the !! make any call fail at once while no
     * destination is shown.
     */
    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Searches only the current fragment's view, so ids from the activity's own layout are not
     * found here.
     */
    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    /**
     * Tries the fragment's view first and falls back to the activity's layout; idle then runs the
     * navigation or work the click posted.
     */
    fun click(id: Int) {
        (fragment.view?.findViewById(id) ?: activity.findViewById<View>(id)).performClick()
        idle()
    }

    /**
     * Idles first because a new or changed adapter lays out its rows on a posted pass; a position
     * with no holder after that throws at !!.
     */
    fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work (Room, Dispatchers.IO) finish and its results reach the main thread. */
    fun waitUntil(describe: () -> Any? = { null }, condition: () -> Boolean) {
        // The limit is 30 seconds of real time, not looper time; describe is called only to build
        // the timeout message.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Also lets the clock on, so posted frames (layout, item animations) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is tested after each step, so one that already holds returns after a
            // single 50 ms advance.
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out: ${describe()}" }
            // The real sleep gives background threads time to run between looper steps.
            Thread.sleep(20)
        }
    }

    /** Generator screen: picks the type at typePosition, types one value per field, taps Create. */
    fun fillGenerator(typePosition: Int, vararg values: String) {
        if (nav.currentDestination?.id != IdRes.generatorFragment) click(IdRes.btnGenerator)
        // Clicking the type at typePosition fills the field list rvInfo, which idle then lays out.
        row(view(IdRes.rvTypes), typePosition).performClick()
        idle()
        // Values go in field order: the i-th value into the EditText of the i-th field row; a
        // value with no matching row throws in row.
        values.forEachIndexed { i, value -> row(view(IdRes.rvInfo), i).findViewById<EditText>(IdRes.edtText).setText(value) }
    }

    fun generate(typePosition: Int, vararg values: String) {
        fillGenerator(typePosition, *values)
        click(IdRes.btnCreate)
        // Create finishes off the main thread, so the wait ends only when the result screen
        // becomes the destination.
        waitUntil { nav.currentDestination?.id == IdRes.barcodeResultFragment }
    }

    /** The chooser the last share started, and the file its stream points at. */
    fun sharedFile(): String {
        // Takes the next started activity from the shadow's queue, so each call uses up one start
        // and the share must be the next one.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream must come from the app's FileProvider, whose authority is the package name
        // plus ".fileprovider".
        assertEquals(activity.packageName + ".fileprovider", uri.authority)
        return uri.lastPathSegment!!
    }

    companion object {
        /**
         * Reads every pixel row by row as ARGB ints, turns them into luminance, binarizes and
         * reads a QR code with ZXing; a bitmap with no readable code makes the reader throw.
         */
        fun decode(bitmap: Bitmap): String {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        }

        /**
         * Loads the file with BitmapFactory first; used on saved PNGs to show they still encode
         * the expected text.
         */
        fun decode(file: File): String = decode(BitmapFactory.decodeFile(file.path))
    }
}
