package com.rentenix

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.camera.core.CameraStandIn
import androidx.recyclerview.widget.RecyclerView
import api.config.ImageFileStore
import app.content.ResourceIds
import app.databinding.ResultBinding
import com.rentenix.model.ErrorType
import com.rentenix.ui.result.IngredientCheckViewModel
import com.rentenix.ui.result.IngredientCheckViewModel.ProgressState
import com.rentenix.ui.result.ResultFragment
import com.rentenix.ui.source.SourceFragment
import com.rentenix.ui.source.camera.CameraFragment
import com.rentenix.ui.source.crop.CropFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ui.adapter.AdditivesAdapter
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source

/** A photo of an ingredient list, read by OCR and checked offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HalalIngredientsTest {

    @After
    fun stop() {
        // Clears the static picture so a bitmap set by one test is never delivered in the next.
        CameraStandIn.picture = null
    }

    @Test
    fun aPhotoOfAnIngredientListShowsTheAdditivesInIt() {
        // Only this test needs the server, so it starts here, and finally stops it even when an
        // assertion fails.
        val server = startHalalServer()
        try {
            // Grants CAMERA up front so the flow reaches the camera screen without answering a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            val halal = openHalal(agreed = true) as HalalActivity
            idleUntil("the e-code list") { halal.findViewById<RecyclerView>(ResourceIds.rvCodes).adapter!!.itemCount == 12 }
            halal.click(ResourceIds.btn_scan_ingredients)
            idleUntil("the source screen") { halal.screen() is SourceFragment }
            halal.click(ResourceIds.btnCamera)
            idleUntil("the camera") { halal.screen() is CameraFragment }

            // Black text on white at size 44, on two lines, so E330 and E120 stand on a line of
            // their own below the ingredient words.
            CameraStandIn.picture = Bitmap.createBitmap(900, 160, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                canvas.drawColor(Color.WHITE)
                val paint = Paint().apply { color = Color.BLACK; textSize = 44f; isAntiAlias = true }
                canvas.drawText("Ingredients: sugar, water,", 20f, 60f, paint)
                canvas.drawText("E330, E120.", 20f, 120f, paint)
            }
            // The capture button is clicked again on every poll while the camera screen is still
            // on top, and the loop ends once the crop screen shows.
            idleUntil("the capture") {
                if (halal.screen() is CameraFragment) halal.click(ResourceIds.btnCapture)
                halal.screen() is CropFragment
            }
            // Cropping moves on to the result screen, whose view is awaited before its binding is
            // read.
            halal.click(ResourceIds.btnCrop)
            idleUntil("the result") { (halal.screen() as? ResultFragment)?.view != null }
            val result = halal.screen().bindingOf<ResultBinding>()
            // doneButton becomes enabled when the check finishes, so it serves as the end signal.
            idleUntil("the check") { result.doneButton.isEnabled }

            // Maps each listed code to its status; sugar and water give no entries, so only the
            // two E-codes appear.
            val statuses = (result.headerBinding.rvAdditives.adapter as AdditivesAdapter).currentList.associate { it.code to it.status }
            assertEquals(mapOf("E120" to "HARAM", "E330" to "HALAL"), statuses.toSortedMap())
        } finally {
            server.stop()
        }
    }

    @Test
    fun theOfflineCheckMatchesCodesAndNamesSkipsBlankFieldsAndReportsNoMatch() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "Numbers").mkdirs()
        // The third entry has a blank code, title and indices; its absence from the result shows
        // that blank fields match nothing.
        File(app.filesDir, "Numbers/e_numbers_en_US").writeText(
            """{"language":"en","additives":[
              {"id":1,"code":"E330","title":"Citric acid","status":"HALAL","indicesIngredient":["citric acid"],"indices":["E330"]},
              {"id":2,"code":"E120","title":"Carmine","status":"HARAM","origin":"insects","indices":["e120"]},
              {"id":3,"code":"","title":"","status":"HARAM","indicesIngredient":[""],"indices":[""]}]}"""
        )
        // E330 appears once although both its name and its code occur in the text, and Carmine can
        // match E120 only through its title.
        val found = check("sugar, citric acid (E330), Carmine")
        assertEquals(listOf("E330", "E120"), found.additivesResult.value!!.map { it.code })

        // When no additive matches, the check ends FAILED with ProductNotFound rather than an
        // empty result.
        val none = check("water, salt")
        assertEquals(ProgressState.FAILED, none.progress.value)
        assertEquals(ErrorType.ProductNotFound, none.errorResult.value)
    }

    @Test
    fun aDownloadCutOffPartwayLeavesNoECodeFileBehind() {
        val app = RuntimeEnvironment.getApplication()
        // The stream yields spaces for reads 0 to 99 (sent++ < 100), then throws on the 101st
        // read, so the body fails partway through.
        val cutOff = object : InputStream() {
            var sent = 0
            override fun read(): Int = if (sent++ < 100) ' '.code else throw IOException("connection reset")
        }
        // saveECodeFile returns null on the failure, and findECodeFile then finds nothing, so no
        // partial file is left.
        assertNull(ImageFileStore.saveECodeFile(app, cutOff.source().buffer().asResponseBody()))
        assertNull(ImageFileStore.findECodeFile(app))
    }

    /**
     * Runs an offline check on the text and returns the model once progress has left STARTED, so
     * callers can read additivesResult or errorResult.
     */
    private fun check(text: String) = IngredientCheckViewModel(RuntimeEnvironment.getApplication()).apply {
        ingredientsQuery = text
        offlineMode = true
        startSearch()
        idleUntil("the check") { progress.value != ProgressState.STARTED }
    }
}
