package com.belnoza

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.camera.core.CameraStandIn
import org.robolectric.RuntimeEnvironment
import com.belnoza.CheckerTestSupport.barcodePicture
import com.belnoza.CheckerTestSupport.currentFragment
import com.belnoza.CheckerTestSupport.openChecker
import com.belnoza.CheckerTestSupport.texts
import com.belnoza.CheckerTestSupport.waitUntil
import com.belnoza.model.BarcodeDetectionState
import com.belnoza.model.ErrorType
import com.belnoza.ui.camera.CameraFragment
import com.belnoza.ui.dialogs.BarcodeScanErrorDialog
import com.belnoza.ui.dialogs.InfoDialog
import com.belnoza.ui.result.ResultFragment
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import resources.R
import scanner.BarcodeScanner
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FakeRealScanTest {
    @Before fun setUp() {
        CheckerTestSupport.startServer()
        // Both permissions are granted up front so the camera and gallery paths run without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After fun tearDown() {
        // Cleared before the server stops so that no later test's camera sees this picture.
        CameraStandIn.picture = null
        CheckerTestSupport.stopServer()
    }

    /**
     * Waits for both the result fragment and the product title, so the result isn't accepted while
     * the list is still empty.
     */
    private fun productShown(activity: FakeRealActivity, title: String) =
        currentFragment(activity) is ResultFragment && texts(activity.findViewById(R.id.rvProduct)).contains("Title: $title")

    /**
     * Searches the whole window because error titles are shown outside the product list.
     */
    private fun errorShown(activity: FakeRealActivity, title: Int) = currentFragment(activity) is ResultFragment &&
        texts(activity.window.decorView).contains(activity.getString(title))

    /** Home's gallery button, then the picker answering with a PNG of [picture]. */
    private fun pickFromGallery(activity: FakeRealActivity, picture: Bitmap) {
        // The picker has to answer with a file URI, so the picture is written to a temporary PNG
        // at full quality first.
        val file = File.createTempFile("pick", ".png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<View>(R.id.btnGallery).performClick()
        CheckerTestSupport.idle()
        // Takes the gallery request that the click started and answers it with the file as its
        // data, the way a picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun cameraFrameOfProductBarcodeReachesItsResult() {
        // Set before the checker opens, so the camera's first frames already show this code.
        CameraStandIn.picture = barcodePicture(BarcodeFormat.EAN_13, "7612345678900")
        val activity = openChecker()
        activity.findViewById<View>(R.id.btnCamera).performClick()
        CheckerTestSupport.idle()
        assertTrue(currentFragment(activity) is CameraFragment)
        // The frame is decoded and looked up in the background, so the test waits for the stub's
        // product for this code.
        waitUntil { productShown(activity, "Mineral Water 1L") }
    }

    @Test
    fun galleryPictureOfProductBarcodeReachesItsResult() {
        val activity = openChecker()
        // An EAN-13 with a leading 0 carries the UPC-A code 012345678905, so it reaches the same
        // stored product as the typed search.
        pickFromGallery(activity, barcodePicture(BarcodeFormat.EAN_13, "0012345678905"))
        waitUntil { productShown(activity, "Trail Runner Sneaker") }
    }

    @Test
    fun galleryPictureWithoutCodeShowsTheErrorSheetAndQrGivesMismatch() {
        val activity = openChecker()
        // A plain white picture contains no code, so the scan error sheet appears instead of a
        // result.
        val blank = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        pickFromGallery(activity, blank)
        waitUntil { activity.supportFragmentManager.fragments.any { it is BarcodeScanErrorDialog } }

        // These are the same digits as a product code, but as a QR code they give the mismatch
        // error instead of a lookup.
        pickFromGallery(activity, barcodePicture(BarcodeFormat.QR_CODE, "7612345678900", 200, 200))
        waitUntil { errorShown(activity, R.string.fr_barcode_mismatch_error_title) }
    }

    @Test
    fun twoDimensionalFormatsAreRejectedAndCreditIsCheckedBeforeScanning() {
        val context = RuntimeEnvironment.getApplication()
        for (format in listOf(BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC)) {
            var state: BarcodeDetectionState? = null
            BarcodeScanner.scanBarcode(context, InputImage.fromBitmap(barcodePicture(format, "7612345678900", 300, 300), 0), true) {
                // Idle updates are skipped, so state keeps the first real outcome of each scan.
                if (it !is BarcodeDetectionState.Idle) state = it
            }
            waitUntil { state != null }
            // format.name labels which format failed.
            assertEquals(format.name, BarcodeDetectionState.Error(ErrorType.ProductMismatch), state)
        }

        // Writes zero credit straight into the tracker's preferences.
        context.getSharedPreferences("belnoza_tracker", Context.MODE_PRIVATE).edit().putInt("fr_credit_count", 0).commit()
        var state: BarcodeDetectionState? = null
        val picture = InputImage.fromBitmap(barcodePicture(BarcodeFormat.EAN_13, "7612345678900"), 0)
        // With no credit, scanBarcode returns null and reports CreditError synchronously, which is
        // why state is checked with no wait.
        assertNull(BarcodeScanner.scanBarcode(context, picture, true) { state = it })
        assertEquals(BarcodeDetectionState.Error(ErrorType.CreditError), state)

        val activity = openChecker()
        activity.findViewById<View>(R.id.btnCamera).performClick()
        CheckerTestSupport.idle()
        // Types the code into the manual field and presses next. With no credit, the info dialog
        // opens and the camera screen stays current.
        activity.findViewById<View>(R.id.btnNext).let {
            activity.findViewById<android.widget.EditText>(R.id.edtBarcode).setText("7612345678900")
            it.performClick()
        }
        CheckerTestSupport.idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is InfoDialog })
        assertTrue(currentFragment(activity) is CameraFragment)
    }
}
