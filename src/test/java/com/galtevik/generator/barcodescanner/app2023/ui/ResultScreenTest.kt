/*
 * Robolectric tests of the barcode result screen and of the decorator it opens, driven through
 * MainScreens. Each test either generates a code or navigates to the result destination with
 * hand-made arguments, then checks the PNG in the Saved folder. Share must point at that file,
 * decorating must change its pixels yet keep its text readable, saving with no real change must
 * leave its pixels equal, and a missing image must be made again by download.
 */
package com.galtevik.generator.barcodescanner.app2023.ui

import android.Manifest
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.res.IdRes
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class ResultScreenTest {

    @Test
    fun shareSendsTheSavedImage() {
        val s = MainScreens()
        s.generate(0, "hello")
        s.click(IdRes.btnShare)
        // sharedFile uses up the chooser the share started and returns the name of the file it
        // streams.
        assertEquals(s.saved.single().name, s.sharedFile())
    }

    @Test
    fun decorateWithColourAndLogoKeepsTheCodeReadable() {
        val s = MainScreens()
        s.generate(0, "hello")
        val png = s.saved.single()
        val before = BitmapFactory.decodeFile(png.path)
        // Decorate opens the decorator on the same saved image; each edit panel below is opened,
        // one choice picked from its list, then saved.
        s.click(IdRes.btnDecorate)
        assertEquals(IdRes.decoratorFragment, s.nav.currentDestination?.id)

        s.click(IdRes.btnQrEdit)
        // visibleList returns the first visible RecyclerView, so only the list of the panel just
        // opened is clicked; position 2 is a QR colour choice.
        s.row(s.visibleList(), 2).performClick()
        s.click(IdRes.btnSave)
        s.click(IdRes.btnLogoEdit)
        // Position 5 of the logo list.
        s.row(s.visibleList(), 5).performClick()
        s.click(IdRes.btnSave)
        // Completed writes the decorated image back over the same PNG and returns to the result
        // screen.
        s.click(IdRes.btnCompleted)

        assertEquals(IdRes.barcodeResultFragment, s.nav.currentDestination?.id)
        val after = BitmapFactory.decodeFile(png.path)
        // sameAs compares size, config and every pixel, so false shows the file really changed.
        assertFalse(before.sameAs(after))
        // The QR colour re-encodes the result's content text.
        assertEquals("hello", MainScreens.decode(after))
    }

    @Test
    fun saveWithNoEditAndSaveAfterDiscardKeepTheImage() {
        val s = MainScreens()
        s.generate(0, "hello")
        val png = s.saved.single()
        val before = BitmapFactory.decodeFile(png.path)
        s.click(IdRes.btnDecorate)
        s.click(IdRes.btnTextEdit)
        s.click(IdRes.btnSave)
        s.click(IdRes.btnLogoEdit)
        s.row(s.visibleList(), 5).performClick()
        s.click(IdRes.btnDiscard)
        s.click(IdRes.btnQrEdit)
        s.click(IdRes.btnSave)
        s.click(IdRes.btnCompleted)

        assertEquals(IdRes.barcodeResultFragment, s.nav.currentDestination?.id)
        assertTrue(before.sameAs(BitmapFactory.decodeFile(png.path)))
    }

    @Test
    fun emptyTextShowsErrorAndMissingFileDownloadGenerates() {
        val s = MainScreens()
        // The keys are those the result destination reads; the image path never exists, so the
        // screen starts with no saved file.
        val args = { text: String -> bundleOf("barcodeInfo" to text, "barcodeType" to BarcodeType.TYPE_TEXT, "barcodePath" to "/gone.png") }
        s.nav.navigate(IdRes.barcodeResultFragment, args(""))
        s.idle()
        // Empty info shows the error layout instead of the result.
        assertEquals(View.VISIBLE, s.view<View>(IdRes.errorLay).visibility)
        assertEquals(View.GONE, s.view<View>(IdRes.successLay).visibility)

        // Navigating again with real text shows the result while the image is still missing.
        s.nav.navigate(IdRes.barcodeResultFragment, args("Text : hi"))
        s.idle()
        assertEquals(View.GONE, s.view<View>(IdRes.errorLay).visibility)
        // Granting the media permission first lets download go on without the permission prompt.
        shadowOf(s.activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        s.click(IdRes.btnDownload)
        // Download ends with two files in Saved, both decoding to the text, and starts a share
        // whose file is one of them.
        s.waitUntil { s.saved.size == 2 }
        assertTrue(s.saved.all { MainScreens.decode(it) == "Text : hi" })
        assertTrue(s.sharedFile() in s.saved.map { it.name })
    }

    /**
     * Depth-first search that skips whole hidden subtrees, so lists inside closed panels are
     * passed over.
     */
    private fun MainScreens.visibleList(): RecyclerView {
        fun find(v: View): RecyclerView? = when {
            v.visibility != View.VISIBLE -> null
            v is RecyclerView -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(fragment.requireView())!!
    }
}
