/*
 * Robolectric tests of the product check: a barcode reaches the result screen from a camera frame
 * or from typed text, and is looked up on the server started for each test and stopped after it.
 * openCamera walks from the home screen's code list through the source screen to the camera. The
 * result helpers wait first for the result fragment's view and then for the lookup to answer, and
 * ean13 draws barcodes for CameraStandIn.picture. Other tests call IngredientCheckViewModel,
 * Product's prefetchImages and the data-binding layouts directly.
 */
package com.rentenix

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.EditText
import androidx.camera.core.CameraStandIn
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.content.LayoutIds
import app.content.ResourceIds
import app.databinding.CodeListBinding
import app.databinding.ErrorInfoBinding
import app.databinding.ProductStatusBinding
import app.databinding.ResultBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.rentenix.model.Product
import com.rentenix.ui.result.IngredientCheckViewModel
import com.rentenix.ui.result.IngredientCheckViewModel.ProgressState
import com.rentenix.ui.result.ResultFragment
import com.rentenix.ui.source.SourceFragment
import com.rentenix.ui.source.SourceFragmentDirections
import com.rentenix.ui.source.camera.CameraFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.adapter.AdditivesAdapter
import java.io.File
import java.net.URL

/** Checking a product by its barcode against the local product-data server. */
@RunWith(RobolectricTestRunner::class)
class HalalBarcodeTest {
    /**
     * JUnit builds one instance per test, so each test gets its own server.
     */
    private val server = startHalalServer()

    @After
    fun stop() {
        // Clearing the picture keeps frames away from the next test's camera.
        CameraStandIn.picture = null
        server.stop()
    }

    private fun openCamera(): HalalActivity {
        // Cleared first so the camera sees no code until the test sets one.
        CameraStandIn.picture = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val halal = openHalal(agreed = true) as HalalActivity
        // Waits until the home list holds all 12 of its rows before leaving the home screen.
        idleUntil("the e-code list") { halal.findViewById<RecyclerView>(ResourceIds.rvCodes).adapter!!.itemCount == 12 }
        halal.click(ResourceIds.btn_scan_barcode)
        idleUntil("the source screen") { halal.screen() is SourceFragment }
        halal.click(ResourceIds.btnCamera)
        idleUntil("the camera") { halal.screen() is CameraFragment }
        return halal
    }

    private fun HalalActivity.result(): ResultBinding {
        // The binding can only be read once the result fragment has a view.
        idleUntil("the result") { (screen() as? ResultFragment)?.view != null }
        val result = screen().bindingOf<ResultBinding>()
        // Either a shown content frame or an enabled done button counts as the lookup having
        // answered.
        idleUntil("the lookup") { result.contentFrame.visibility == android.view.View.VISIBLE || result.doneButton.isEnabled }
        return result
    }

    /**
     * Types the barcode into the camera screen's text field and presses next, then waits as for a
     * camera scan.
     */
    private fun HalalActivity.type(barcode: String): ResultBinding {
        findViewById<EditText>(ResourceIds.edtText).setText(barcode)
        click(ResourceIds.btnNext)
        return result()
    }

    private fun ean13(barcode: String): Bitmap {
        // EAN13Writer takes 12 or 13 digits and throws if a 13th digit is not the right check
        // digit.
        val matrix = EAN13Writer().encode(barcode, BarcodeFormat.EAN_13, 380, 160)
        // The bitmap takes the matrix's own size, which can differ from the 380 by 160 asked for;
        // set cells become black.
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    @Test
    fun aCameraFrameOfAStoredProductShowsItsNameImagesAndAdditives() {
        val halal = openCamera()
        assertEquals(SourceFragmentDirections.actionSourceFragmentToCameraFragment(false),
            SourceFragmentDirections.actionSourceFragmentToCameraFragment(false))
        // Frames of this barcode now reach the camera screen.
        CameraStandIn.picture = ean13("5901234123457")

        val result = halal.result()
        assertEquals("Fruit Gummies", result.headerBinding.productName.text.toString())
        // The slider fills later than the name, after its URLs are checked, so it is waited on
        // separately.
        idleUntil("the images") { result.headerBinding.slider.adapter?.count == 2 }
        val additives = (result.headerBinding.rvAdditives.adapter as AdditivesAdapter).currentList
        // No additive may be listed twice.
        assertEquals(additives.distinct(), additives)
        val statuses = additives.associate { it.title to it.status }
        assertEquals("HARAM", statuses["Gelatine"])
        assertEquals("HARAM", statuses["Carmine"])
        assertEquals("HALAL", statuses["Citric acid"])
        // Ingredients that match nothing stay in the list as UNKNOWN, with the ingredient text as
        // their code.
        assertTrue(additives.any { it.status == "UNKNOWN" && it.code == "Sugar" })

        // Back on the camera, the next barcode opens its result too.
        CameraStandIn.picture = ean13("4006381333931")
        // The next picture is set before Scan again, so the camera opens on it.
        halal.click(ResourceIds.btnScanAgain)
        // Waits for the camera fragment's view, not only the fragment, before the next scan or
        // typed code.
        idleUntil("the camera") { halal.screen() is CameraFragment && halal.screen().view != null }
        assertEquals("Lemon Soda", halal.result().headerBinding.productName.text.toString())
    }

    @Test
    fun typedBarcodesShowTheProductNotFoundAndTheMismatch() {
        val halal = openCamera()
        assertEquals("Lemon Soda", halal.type("4006381333931").headerBinding.productName.text.toString())

        halal.click(ResourceIds.btnScanAgain)
        idleUntil("the camera") { halal.screen() is CameraFragment && halal.screen().view != null }
        val unknown = halal.type("3000000000014")
        // A barcode with no product shows the error layout with its title and the scanned code.
        assertEquals("Product not found", unknown.errorInfo.titleView.text.toString())
        assertTrue(unknown.errorInfo.root.texts().contains("Scanned barcode: 3000000000014"))

        halal.click(ResourceIds.btnScanAgain)
        idleUntil("the camera") { halal.screen() is CameraFragment && halal.screen().view != null }
        // A known product without ingredients gets its own error title.
        assertEquals("No ingredients", halal.type("8712100325953").errorInfo.titleView.text.toString())
    }

    @Test
    fun additivesMatchOnIngredientCodesAndNamesAndTheRestAreUnknown() {
        val app = RuntimeEnvironment.getApplication()
        // The e-number table is fetched from the server into filesDir/Numbers before the view
        // model is built.
        File(app.filesDir, "Numbers").mkdirs()
        File(app.filesDir, "Numbers/e_numbers_en_US").writeText(URL(server.baseUrl() + "files/e_numbers_en.json").readText())
        val check = IngredientCheckViewModel(app)
        // The query is a barcode; startSearch looks it up and matches its ingredients against the
        // table.
        check.ingredientsQuery = "5012345678900"
        check.startSearch()
        idleUntil("the lookup") { check.progress.value == ProgressState.COMPLETED }

        val statuses = check.additivesResult.value!!.associate { it.title to it.status }
        assertEquals("MUSHBOOH", statuses["Mono- and diglycerides of fatty acids"])
        assertEquals("MUSHBOOH", statuses["Lecithin"])
        // The first three unmatched ingredients keep their spelling and order from the product.
        assertEquals(listOf("Wheat flour", "butter", "sugar"),
            check.additivesResult.value!!.filter { it.status == "UNKNOWN" }.map { it.code }.take(3))
    }

    @Test
    fun onlyUrlsAnsweringWithAnImageAreKeptForTheSlider() {
        // One URL serves a PNG; the other serves JSON, which is not an image.
        val image = server.baseUrl() + "images/4006381333931_front.png"
        val product = Product(barcode = "1", name = "n", ingredients_text = null,
            image_front = image, image_nutrition = server.baseUrl() + "files/e_numbers_en.json")
        var kept: List<String>? = null
        // prefetchImages is a member extension of Product's companion, so with brings it into
        // scope; the callback gets the URLs that passed.
        with(Product) { product.prefetchImages { kept = it } }
        idleUntil("the image check") { kept != null }
        assertEquals(listOf(image), kept)
    }

    @Test
    fun screensBoundBeforeTheirValuesArriveShowNoText() {
        val inflater = LayoutInflater.from(openHalal(agreed = true))
        // These layouts must bind with no variables set.
        DataBindingUtil.inflate<CodeListBinding>(inflater, LayoutIds.h_fragment_home, null, false).executePendingBindings()
        DataBindingUtil.inflate<ProductStatusBinding>(inflater, LayoutIds.h_dialog_product_status_info, null, false).executePendingBindings()
        val error = DataBindingUtil.inflate<ErrorInfoBinding>(inflater, LayoutIds.h_error_layout, null, false)
        error.setMessage("Scanned barcode: 1")
        error.executePendingBindings()
        // With only the message set, the title stays empty.
        assertEquals("", error.titleView.text.toString())
    }
}
