/*
 * Tests the code generator screens through MainScreens: filling a form, creating a code, and
 * reading back the saved PNG, the history row and the shown result. Native graphics mode lets the
 * saved images be decoded. The tall default screen keeps whole forms laid out, while one test uses
 * a short screen so rows are recycled during scrolling. Generator types are passed by index, for
 * example 2 for Wi-Fi and 4 for contact.
 */
package com.galtevik.generator.barcodescanner.app2023.ui

import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.BarcodeHelper
import app.res.IdRes
import app.res.StringRes
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.model.Barcodes
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem.QrMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class GeneratorScreenTest {

    @Test
    fun contactCodeIsSavedRecordedAndShown() {
        val s = MainScreens()
        // The nine contact fields, given in form order.
        s.generate(4, "Ann", "555", "ann@x.io", "1/2/1990", "Acme", "CEO", "acme.io", "Main St 1", "call first")

        val png = s.saved.single()
        // The decoded text labels each field and ends every line with a newline.
        assertEquals(
            "Name : Ann\nPhone : 555\nEmail : ann@x.io\nBirth date : 1/2/1990\nCompany : Acme\nTitle : CEO\n" +
                "Website : acme.io\nAddress : Main St 1\nNote : call first\n",
            MainScreens.decode(png)
        )
        val row = s.dao.getHistoryByPath(png.path)!!
        assertEquals(QrMode.GENERATE, row.qrType)
        assertEquals("TYPE_CONTACT", row.barcodeType)
        // The history row stores the raw values joined by newlines, with no labels and no trailing
        // newline, and the result screen shows the same text.
        assertEquals("Ann\n555\nann@x.io\n1/2/1990\nAcme\nCEO\nacme.io\nMain St 1\ncall first", row.content)
        assertEquals(row.content, s.view<TextView>(IdRes.txtResult).text.toString())
    }

    @Test
    fun generateAgainShowsTheFieldsOfTheTypeItMakes() {
        val s = MainScreens()
        s.generate(2, "secret")
        s.click(IdRes.btnScanAgain)
        // Wi-Fi stays selected, so its field shows
        val field = s.row(s.view(IdRes.rvInfo), 0).findViewById<EditText>(IdRes.edtText)
        // The Wi-Fi password hint shows that the form came back with the type that was just
        // generated.
        assertEquals(s.activity.getString(StringRes.wifi_hint), field.hint.toString())
    }

    @Test
    @Config(qualifiers = "w400dp-h560dp")
    fun emailFieldsAreTextAndOnlyDateFieldsOpenThePicker() {
        val s = MainScreens()
        val list = { s.view<RecyclerView>(IdRes.rvInfo) }
        // Scrolls to the position first so that its row is laid out before it is read.
        fun field(i: Int) = list().run { scrollToPosition(i); s.row(this, i) }.findViewById<EditText>(IdRes.edtText)
        // E-mail of the e-mail, contact and calendar forms
        for ((type, position) in listOf(6 to 0, 4 to 2, 8 to 0)) {
            s.fillGenerator(type)
            assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, field(position).inputType)
        }
        // Each form picked twice: contact scrolled down and back, calendar left scrolled down.
        // Rows are reused at other positions; only the date rows stay closed to typing.
        for ((type, dates) in listOf(4 to setOf(3), 4 to setOf(3), 8 to setOf(1, 2), 8 to setOf(1, 2))) {
            s.fillGenerator(type)
            val list = list()
            for (dy in List(20) { 50 } + List(if (type == 4) 20 else 0) { -50 }) {
                list.scrollBy(0, dy)
                s.idle()
                // Only rows currently laid out are checked; findViewHolderForAdapterPosition
                // returns null for all others.
                for (i in 0 until list.adapter!!.itemCount) list.findViewHolderForAdapterPosition(i)?.let {
                    assertEquals("type $type row $i", i !in dates, it.itemView.findViewById<EditText>(IdRes.edtText).isFocusableInTouchMode)
                }
            }
        }
    }

    @Test
    fun contentTextPerType() {
        val context = RuntimeEnvironment.getApplication()
        (BarcodeType.TYPE_SMS.type as Barcodes.SmsBarcode).apply { number = "555"; message = "hello" }
        (BarcodeType.TYPE_SOCIAL.type as Barcodes.SocialBarcode).url = "fb.com/ann"
        (BarcodeType.TYPE_WEBSITE.type as Barcodes.WebsiteBarcode).url = "https://x.io"
        (BarcodeType.TYPE_WIFI.type as Barcodes.WifiBarcode).password = "secret"
        (BarcodeType.TYPE_EMAIL.type as Barcodes.EmailBarcode).apply { address = "a@x.io"; body = "hi" }
        val expected = mapOf(
            BarcodeType.TYPE_SMS to "Number : 555\nMessage : hello\n",
            BarcodeType.TYPE_SOCIAL to "Url : fb.com/ann\n",
            BarcodeType.TYPE_WEBSITE to "Url : https://x.io\n",
            BarcodeType.TYPE_WIFI to "Password : secret\n",
            BarcodeType.TYPE_EMAIL to "Address : a@x.io\nBody : hi\n"
        )
        for ((type, text) in expected) {
            // Each generated bitmap is decoded and must match its labelled text; type.name names
            // the failing type.
            assertEquals(type.name, text, MainScreens.decode(BarcodeHelper.generateBarcodeBitmap(context, type)!!))
        }
    }

    @Test
    fun createEnablesAfterAnEditAndNotBefore() {
        val s = MainScreens()
        s.click(IdRes.btnGenerator)
        // Create starts out disabled, turns on after an edit, and turns off again when another
        // type is picked with nothing typed.
        assertFalse(s.view<TextView>(IdRes.btnCreate).isEnabled)
        s.fillGenerator(2, "secret")
        assertTrue(s.view<TextView>(IdRes.btnCreate).isEnabled)
        s.fillGenerator(0)
        assertFalse(s.view<TextView>(IdRes.btnCreate).isEnabled)
    }

    @Test
    fun failedSaveAddsNoRowAndStays() {
        val s = MainScreens()
        // Too long for a QR code: encoding fails, so there is no image to save.
        s.fillGenerator(0, "x".repeat(3000))
        s.click(IdRes.btnCreate)
        // The sleep gives the background save time to finish or fail before the test checks that
        // nothing was saved.
        Thread.sleep(1000)
        s.idle()
        // A failed save leaves navigation on the generator.
        assertEquals(IdRes.generatorFragment, s.nav.currentDestination?.id)
        assertTrue(s.saved.isEmpty())
        // Observed so that Room runs the query, then polled until a value arrives.
        val rows = s.dao.getHistoryByType(QrMode.GENERATE).apply { observeForever {} }
        s.waitUntil { rows.value != null }
        assertTrue(rows.value!!.isEmpty())
    }
}
