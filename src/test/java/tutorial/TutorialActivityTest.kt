/*
 * Robolectric tests that drive a minimal subclass of the tutorial activity through its
 * history-events page, its profile name and avatar, and the exit from the last page. Every test
 * starts the activity through start() and reaches views by the ids in ResourceIds and res.R. Any
 * step that opens a dialog or posts UI work is followed by idle() before its result is asserted,
 * and the dialog's views are fetched again through nameDialog on every use. Work that finishes
 * later, the saving and showing of the avatar, is awaited by polling against a deadline.
 */
package tutorial

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.content.ResourceIds
import app.res.ColorRes
import com.github.lanvotor.inters.InterstitialAd
import com.jalmeria.model.Events
import com.jalmeria.model.HistoricEventModel
import com.jalmeria.ui.dialog.EditNameDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tutorial.DesignParams.TutParams
import user.UserNameStore
import java.io.File
import java.util.Calendar
import zaltetor.util.StyleUtils

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TutorialActivityTest {
    /** The tutorial is abstract and nothing in the app extends it: a minimal subclass. */
    class EventsTutorial : TutorialActivity() {
        override fun shouldShowAd() = false
        override fun getInterstitial(): InterstitialAd? = null
        override fun getPages(): List<TutParams> = emptyList()
        override fun getMainColor() = ColorRes.tutorial_main_color
        override fun getNextActivity(): Class<*> = Activity::class.java
    }

    /**
     * Runs the tasks queued on the main looper, so fragment transactions, dialogs and posted view
     * updates have happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume until it is visible, and idle()
     * then flushes the work those steps posted.
     */
    private fun start() = Robolectric.buildActivity(EventsTutorial::class.java).setup().get().also { idle() }

    /**
     * single() fails unless exactly one EditNameDialog is attached, and requireView() throws until
     * its view exists, so callers run idle() after opening it.
     */
    private fun nameDialog(activity: EventsTutorial) =
        activity.supportFragmentManager.fragments.filterIsInstance<EditNameDialog>().single().requireView()

    @Test
    fun eventsPageShowsTodaysEventsAndTheChosenYearsDescription() {
        val activity = start()
        val today = Calendar.getInstance()
        // The adapter's static event is filled while the activity starts, and !! fails the test if
        // it is still null. Calendar.MONTH counts from 0, so a March date is 2 there and 3 in the
        // model.
        val loaded = TutorialPagerAdapter.event!!
        assertEquals(today.get(Calendar.MONTH) + 1, loaded.month)
        assertEquals(today.get(Calendar.DAY_OF_MONTH), loaded.day)

        val adapter = activity.findViewById<ViewPager>(ResourceIds.pager).adapter as TutorialPagerAdapter
        val spinner = activity.findViewById<Spinner>(res.R.id.spinner)
        val description = activity.findViewById<TextView>(ResourceIds.text_desc)
        // Three dated events out of order and one with a null year: the expected list shows the
        // undated event left out and the rest sorted ascending, so position 0 is 1492 (Voyage) and
        // position 2 is 1969 (Moon).
        adapter.updateEvent(HistoricEventModel(1, 1, listOf(Events("1969", "Moon"), Events(null, "Undated"), Events("1492", "Voyage"), Events("1850", "Census"))))
        assertEquals(listOf("1492", "1850", "1969"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        for ((position, expected) in listOf("Voyage", "Census", "Moon").withIndex()) {
            spinner.setSelection(position)
            assertEquals(expected, description.text.toString())
        }

        // A day with an empty list leaves the page without a description
        adapter.updateEvent(HistoricEventModel(1, 2, emptyList()))
        assertEquals(0, spinner.count)
    }

    @Test
    fun yearRowsTakeTextThatReadsOnTheThemeColour() {
        val activity = start()
        val adapter = activity.findViewById<ViewPager>(ResourceIds.pager).adapter as TutorialPagerAdapter
        adapter.updateEvent(HistoricEventModel(1, 1, listOf(Events("1969", "Moon"))))
        val years = activity.findViewById<Spinner>(res.R.id.spinner).adapter
        // the theme colour is a dark blue: white text on it
        val white = ContextCompat.getColor(activity, ColorRes.white)
        // The closed row and the dropdown row come from separate adapter methods, so both are
        // checked.
        assertEquals(white, (years.getView(0, null, FrameLayout(activity)) as TextView).currentTextColor)
        assertEquals(white, (years.getDropDownView(0, null, FrameLayout(activity)) as TextView).currentTextColor)
        assertTrue(StyleUtils.isLightColor(Color.WHITE))
        assertFalse(StyleUtils.isLightColor(Color.BLACK))
        assertEquals("", StyleUtils.createFontSpan(activity, null).toString())
    }

    @Test
    fun profileNameIsEditedThroughTheDialogAndNextLeavesAfterIt() {
        val activity = start()
        val name = activity.findViewById<TextView>(res.R.id.text_user_id)
        // Opens EditNameDialog, and idle() lets its fragment transaction commit so nameDialog can
        // find it.
        name.performClick()
        idle()
        nameDialog(activity).findViewById<TextView>(res.R.id.text_save).performClick()
        // Saving an empty name shows this toast and keeps the dialog open, which the next lookup
        // relies on.
        assertEquals(RuntimeEnvironment.getApplication().getString(res.R.string.ocean_empty_user_name), ShadowToast.getTextOfLatestToast())

        nameDialog(activity).findViewById<EditText>(res.R.id.edit_user_name).setText("Ada Lovelace")
        nameDialog(activity).findViewById<TextView>(res.R.id.text_save).performClick()
        idle()
        assertEquals("Ada Lovelace", UserNameStore.getUserName())
        // The whole name is stored, but the profile shows only the first word, so "Ada Lovelace"
        // becomes "Ada".
        assertEquals("Ada", name.text.toString())

        // Next on the last page asks for the name once more; cancel goes on to the next screen
        val pager = activity.findViewById<ViewPager>(ResourceIds.pager)
        pager.currentItem = pager.adapter!!.count - 1
        activity.findViewById<TextView>(ResourceIds.btnNext).performClick()
        idle()
        // Reading nextStartedActivity takes it off Robolectric's queue, so null here proves Next
        // started nothing, and the later read sees only what cancel started.
        assertNull(shadowOf(activity).nextStartedActivity)
        nameDialog(activity).findViewById<TextView>(res.R.id.text_cancel).performClick()
        idle()
        assertEquals(Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun avatarIsPickedCroppedSavedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // Both the newer media permission and the older storage one are granted, so the pick is
        // allowed whichever one the activity asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val picture = File(app.cacheDir, "picked.png")
        // A 40×20 solid red PNG: it is not square, so the 1:1 crop must change its shape, and it
        // has one colour, so any inner pixel can be checked.
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = start()

        activity.findViewById<ImageView>(res.R.id.image_user_profile).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode)
        // The cropper is built from the very intent the tutorial sent and is only created, and
        // whatever result it holds at that point is handed back unchanged.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get()
        val result = shadowOf(cropper)
        shadowOf(activity).receiveResult(crop.intent, result.resultCode, result.resultIntent)

        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s until UserNameStore reports a saved file.
        while (UserNameStore.getLastAvatarFile() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Cropped to the 1:1 ratio the tutorial asks for, then shown (round) on the profile page
        val saved = BitmapFactory.decodeFile(UserNameStore.getLastAvatarFile())
        // A 1:1 crop of 40×20 keeps the shorter side, which gives 20×20.
        assertEquals(20, saved.width)
        assertEquals(20, saved.height)
        // True only when the profile image holds a bitmap with a red centre and a transparent
        // corner at (0, 0), which the round shape leaves outside the circle.
        fun shown() = (activity.findViewById<ImageView>(res.R.id.image_user_profile).drawable as? BitmapDrawable)?.bitmap
            ?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED && it.getPixel(0, 0) == Color.TRANSPARENT } == true
        // Allows 5 s past the first deadline and, unlike the first loop, runs idle() so the posted
        // image update can take effect.
        while (!shown() && System.currentTimeMillis() < deadline + 5000) { Thread.sleep(20); idle() }
        assertTrue(shown())
    }
}
