/*
 * Helpers shared by the halal tests. They start the local data server and set the base URL
 * property, poll the main looper until a condition holds, and open the scanner the way the home
 * screen does. They also reach into the scanner's navigation host for its top fragment and that
 * fragment's data binding. startHalalServer must run before openHalal, so that the property is set
 * when the activities are built.
 */
package com.rentenix

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import api.config.TrackerPreferences
import app.ads.AdEnableKeys
import app.content.HalalHaramContent
import app.content.ResourceIds
import halal.server.HalalDataServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Starts the local product-data server on a free port and points the base URL setting at it. */
fun startHalalServer(): HalalDataServer =
    HalalDataServer.start("127.0.0.1", 0, File("stubs/halal/server/halal-data.json"))
        .also { System.setProperty("halal.api.url", it.baseUrl()) }

/** Runs the main looper until [done] holds; the server, camera and OCR answer on other threads. */
fun idleUntil(what: String, done: () -> Boolean) {
    // Allows thirty seconds in all; each pass advances 100 ms of looper time, then sleeps 20 ms of
    // real time so background threads can post their results.
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Opens the scanner as the main home screen does and follows the activity that it starts. */
fun openHalal(agreed: Boolean, forceTutorial: Boolean = false): Activity {
    val home = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Set before start, because the choice between tutorial and scanner reads this flag.
    TrackerPreferences.getOrCreate(home).isUserAgreed = agreed
    val config = HalalHaramContent(null, AdEnableKeys("rentenix_inters_enabled", "", ""))
    HalalActivity.start(home, forceTutorial, config)
    val intent = shadowOf(home).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The fragment on top of the scanner's navigation host. */
fun HalalActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment_content_halal) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/**
 * The !! fails with a NullPointerException when the fragment's root view carries no data binding.
 */
fun <T : ViewDataBinding> Fragment.bindingOf(): T = DataBindingUtil.getBinding<T>(requireView())!!

fun HalalActivity.click(id: Int) {
    findViewById<View>(id).performClick()
}

/** The texts of all TextViews under this view. */
fun View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
