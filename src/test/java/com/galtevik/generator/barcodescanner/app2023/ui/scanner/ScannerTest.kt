/*
 * Robolectric tests of the scanner flows: a picture chosen from the gallery, a frame from the
 * camera, and the barcode parsing helpers. A fresh MainActivity is built before each test, and the
 * camera image comes from CameraStandIn.picture, set by a test and cleared after it. Private
 * helpers walk the permission dialog and the runtime request, answer the image picker with a PNG
 * written to the cache folder, and draw QR bitmaps with ZXing for the app's scanner to read.
 * Detection and history writes finish off the main thread, so waitFor alternates looper steps with
 * real sleeps until a value appears.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraStandIn
import androidx.navigation.findNavController
import app.core.BarcodeHelper
import app.core.CameraController
import app.res.IdRes
import app.res.StringRes
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.db.HistoryDatabase
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import com.galtevik.generator.barcodescanner.app2023.ui.dialog.PermissionDialog
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // setup drives create through resume; idle then runs the work the first screen posted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun stopCamera() {
        // Cleared so no frame from this test reaches a camera opened in the next one.
        CameraStandIn.picture = null
    }

    /**
     * Gallery path with the permission asked through the dialog: the picked QR must open the
     * result, be typed as a URL and store one READ row with an image file.
     */
    @Test
    fun galleryPictureOfAQrOpensTheResultWithItsTextAndAReadRow() {
        openGallery()
        allowInDialog(PackageManager.PERMISSION_GRANTED)
        pick(qr("https://example.com/menu"))

        assertEquals(IdRes.barcodeResultFragment, currentDestination())
        assertTrue(text(IdRes.txtResult).contains("https://example.com/menu"))
        assertEquals(activity.getString(StringRes.url), text(IdRes.txtType))
        val row = readRows("https://example.com/menu").single()
        // A non-empty file at the row's image path shows the scan saved an image.
        assertTrue(File(row.qrImagePath!!).length() > 0)
    }

    @Test
    fun galleryPictureWithoutACodeOpensTheErrorView() {
        // Granted in advance, so no permission dialog appears and the picker starts directly.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        openGallery()
        // A plain white 200 by 200 picture holds no code, yet the result screen still opens, with
        // its error layout shown.
        pick(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })

        assertEquals(IdRes.barcodeResultFragment, currentDestination())
        assertEquals(View.VISIBLE, activity.findViewById<View>(IdRes.errorLay).visibility)
    }

    /**
     * A denied request must start no picker and leave the scanner as the destination.
     */
    @Test
    fun deniedGalleryPermissionOpensNoPicker() {
        openGallery()
        allowInDialog(PackageManager.PERMISSION_DENIED)

        // generateSequence stops at the first null, so every activity started for a result is
        // checked, not only the next one.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }
        assertTrue(started.none { it == Intent.ACTION_GET_CONTENT })
        assertEquals(IdRes.scannerFragment, currentDestination())
    }

    /**
     * Camera path: the first frame with a code starts the scan animation, a repeat only toasts,
     * and once the delay passes there is one result and one READ row.
     */
    @Test
    fun cameraFrameOfAQrOpensTheResultOnceAndARepeatIsIgnored() {
        // Granted up front so the camera screen opens without the permission dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(IdRes.btnScanner)
        assertEquals(IdRes.cameraFragment, currentDestination())

        // Screen frames wait for the test's clock (1 ms a step below), so the 2.5 s before the
        // result screen pass only at idleFor.
        ShadowChoreographer.setPaused(true)
        // Frames of this QR now keep reaching the scanner, which is how the same code arrives more
        // than once.
        CameraStandIn.picture = qr("WIFI:T:WPA;S:home;P:secret123;;")
        // The first frame's code starts the scan animation; a later frame with the same code only
        // shows a toast.
        val scanAnimation = activity.findViewById<View>(IdRes.scanAnim)
        // Steps the clock 1 ms at a time until the animation shows, then keeps the toast count at
        // that moment so the next wait sees only later toasts.
        val toasts = waitFor(1) { if (scanAnimation.visibility == View.VISIBLE) ShadowToast.shownToastCount() else null }
        // One more toast than that count means a repeat frame was seen and did not start a second
        // scan.
        waitFor(1) { if (ShadowToast.shownToastCount() > toasts) true else null }
        // A single 2500 ms step runs the delayed move to the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))

        assertEquals(IdRes.barcodeResultFragment, currentDestination())
        assertTrue(text(IdRes.txtResult).contains("secret123"))
        assertEquals(activity.getString(StringRes.wifi), text(IdRes.txtType))
        // Exactly one READ row: the repeat frame stored nothing.
        assertEquals(1, readRows("secret123").size)
    }

    /**
     * Calls BarcodeHelper directly, without screens: a MECARD code must come back as a contact
     * with name and company lines, plain text as text.
     */
    @Test
    fun scannedContactAndTextGetTheirTypeAndFields() {
        val contact = scan("MECARD:N:Doe,Jane;ORG:Acme Corp;TEL:5551234;;")
        assertEquals(BarcodeType.TYPE_CONTACT, BarcodeHelper.findBarcodeType(contact.valueType))
        // buildBarcodeText gives one "label : value" line per field with labels from string
        // resources, so membership is checked, not order.
        val lines = BarcodeHelper.buildBarcodeText(activity, contact.valueType, contact)!!.lines()
        assertTrue(activity.getString(StringRes.contactName) + " : Jane Doe" in lines)
        assertTrue(activity.getString(StringRes.company) + " : Acme Corp" in lines)

        val text = scan("hello scanner")
        assertEquals(BarcodeType.TYPE_TEXT, BarcodeHelper.findBarcodeType(text.valueType))
        // Plain text gives a single labelled line ending in a newline.
        assertEquals(activity.getString(StringRes.text) + " : hello scanner\n", BarcodeHelper.buildBarcodeText(activity, text.valueType, text))
    }

    /**
     * Runs the app's scanner on a bitmap made here and returns what its listener receives;
     * onFailed does nothing, so a failed scan ends in waitFor's timeout.
     */
    private fun scan(content: String): Barcode {
        var found: Barcode? = null
        BarcodeHelper.scanBarcodes(InputImage.fromBitmap(qr(content), 0), object : CameraController.DetectionListener {
            override fun onCodeDetected(barcode: Barcode) { found = barcode }
            override fun onFailed() {}
        })
        // found is set from the detection callback; waitFor polls it until it is no longer null.
        return waitFor { found }
    }

    private fun openGallery() {
        // The scan button leads to the scanner screen, whose gallery button then either asks for
        // the media permission or opens the picker.
        click(IdRes.btnQrScan)
        assertEquals(IdRes.scannerFragment, currentDestination())
        click(IdRes.btnGallery)
    }

    /** Taps Allow in the app's permission dialog, then answers the runtime request. */
    private fun allowInDialog(answer: Int) {
        // single throws unless exactly one PermissionDialog is among the activity's fragments.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        dialog.requireView().findViewById<View>(IdRes.btnAllow).performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Only the media-images permission may be asked for here.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // Granting through the shadow makes later permission checks agree with the answer
        // delivered below.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        }
        // Robolectric does not answer the request itself, so the recorded request code and the
        // chosen answer are passed to the activity by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        idle()
    }

    /** Answers the image picker with a PNG of [picture], then waits for the result screen. */
    private fun pick(picture: Bitmap) {
        // The next activity started for a result must be the image picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", picker.intent.type)
        val file = File(activity.cacheDir, "picked.png")
        // PNG is lossless, so the app decodes exactly the pixels of the given bitmap.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result goes back for the same intent the app launched, carrying a file Uri, so its
        // result callback runs.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // waitFor accepts only non-null values, so the check maps to true or null.
        waitFor { if (currentDestination() == IdRes.barcodeResultFragment) true else null }
    }

    private fun qr(content: String): Bitmap {
        // ZXing encodes the text into a 300 by 300 matrix with its default margin; set cells
        // become black pixels and the rest white.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    /** History is written off the main thread: waits for the READ rows holding [content]. */
    private fun readRows(content: String): List<HistoryItem> {
        // Room's LiveData computes its value only while observed, so an empty observer is attached
        // before value is polled.
        val rows = HistoryDatabase.getDatabase(activity).getHistoryDao().getHistoryByType(HistoryItem.QrMode.READ)
        rows.observeForever { }
        // Rows count only if their content contains the text; an empty match means not yet
        // written, so waiting goes on.
        return waitFor { rows.value?.filter { it.content.contains(content) }?.takeIf { it.isNotEmpty() } }
    }

    private fun currentDestination() = activity.findNavController(IdRes.nav_host_fragment_content_main).currentDestination?.id

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while background work (database, camera frames) goes on. */
    private fun <T> waitFor(stepMillis: Long = 0, value: () -> T?): T {
        // At most 400 rounds with a 25 ms sleep each, about ten seconds of real time; stepMillis 0
        // runs only tasks already due, while 1 also moves the clock for the paused frames.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            // The return leaves waitFor with the first non-null value.
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
