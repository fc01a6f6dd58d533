/*
 * Drives the checker end to end against the local lookup server: entering a code, waiting for the
 * result screen, then checking shown text, credits, dialogs and shared intents. setUp must run
 * before each test, because otherwise the credit tracker and API client would keep state from the
 * previous one. Some tests skip the screens and call the error binding, image loader, credit
 * tracker and API client directly.
 */
package com.belnoza

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.binding.BaseErrorBinding
import app.ui.binding.ViewBindings.loadBarcodeImages
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import com.belnoza.CheckerTestSupport.currentFragment
import com.belnoza.CheckerTestSupport.openChecker
import com.belnoza.CheckerTestSupport.texts
import com.belnoza.CheckerTestSupport.waitUntil
import com.belnoza.model.BarcodeRequest
import com.belnoza.model.ErrorType
import com.belnoza.ui.dialogs.CheckImageDialog
import com.belnoza.ui.dialogs.InfoDialog
import com.belnoza.ui.result.ResultFragment
import com.galtevik.generator.barcodescanner.app2023.ui.premium.PremiumDialog
import core.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.R
import scanner.BarcodeApiClient
import scanner.CreditTracker

@RunWith(RobolectricTestRunner::class)
class FakeRealCheckerTest {
    @Before fun setUp() = CheckerTestSupport.startServer()
    @After fun tearDown() = CheckerTestSupport.stopServer()

    /**
     * The lookup finishes off the main thread, so callers must wait for results with waitUntil.
     */
    private fun search(activity: FakeRealActivity, barcode: String) {
        activity.findViewById<EditText>(R.id.edtSearch).setText(barcode)
        activity.findViewById<View>(R.id.btnSearch).performClick()
    }

    /**
     * All three conditions are checked together, so waitUntil keeps polling until the given list
     * actually shows text, not just until the result fragment appears.
     */
    private fun resultShown(activity: FakeRealActivity, container: Int): Boolean =
        currentFragment(activity) is ResultFragment &&
            activity.findViewById<View>(R.id.btnScan) != null &&
            activity.findViewById<View>(container)?.let { texts(it).isNotEmpty() } == true

    @Test
    fun typedBarcodeOfStoredProductShowsProductsOffersImagesAndShares() {
        val activity = openChecker()
        // The credit is read before searching because a successful answer must lower it by exactly
        // one.
        val credits = CreditTracker.getOrCreate(activity).getCredit()
        search(activity, "012345678905")
        waitUntil { resultShown(activity, R.id.rvProduct) }

        val product = texts(activity.findViewById(R.id.rvProduct))
        assertTrue(product.containsAll(listOf("Title: Trail Runner Sneaker", "UPC: 012345678905", "Brand: Northpeak", "Weight: 0.7 kg")))
        // This is polled rather than asserted once, so that a credit spent after the list fills
        // still counts.
        waitUntil { CreditTracker.getOrCreate(activity).getCredit() == credits - 1 }
        assertEquals(activity.getString(R.string.fr_label_result), activity.findViewById<android.widget.TextView>(R.id.toolbarTitle).text)

        val slider = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.slider)
        // The zoom button is tried only after the stub product's two images have filled the
        // slider.
        waitUntil { slider.adapter?.count == 2 }
        activity.findViewById<View>(R.id.btnZoom).performClick()
        CheckerTestSupport.idle()
        // Zoom opens the image dialog as a fragment on the activity's own fragment manager.
        assertTrue(activity.supportFragmentManager.fragments.any { it is CheckImageDialog })

        activity.findViewById<View>(R.id.btnShare).performClick()
        // Share starts a chooser, and the actual send intent is carried in the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text puts one labelled field per line, each line ending in a newline, in this
        // order.
        assertTrue(shared.contains("Title: Trail Runner Sneaker\nUPC: 012345678905\nBrand: Northpeak\nModel: TR-200\nColor: Blue\n"))

        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)
        // The second tab shows offers. They load separately, so the test waits until the seller
        // text appears.
        tabs.getTabAt(1)!!.select()
        waitUntil { texts(activity.findViewById(R.id.rvOffers)).contains("shoehall.example") }
        val offers = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvOffers)
        // Clicking the row (the title's parent) selects the offer, which relabels the bottom
        // button as go-to-link.
        offers.getChildAt(0).findViewById<View>(R.id.txtTitle).let { (it.parent as View).performClick() }
        CheckerTestSupport.idle()
        val offer = texts(offers.getChildAt(0))
        assertTrue(offer.containsAll(listOf("Availability: In Stock", "Condition: New", "Price: 64.5")))
        assertEquals(activity.getString(R.string.fr_go_to_link), activity.findViewById<android.widget.Button>(R.id.btnScan).text)
    }

    @Test
    fun unknownBarcodeShowsProductNotFoundAndSpendsOneCredit() {
        val activity = openChecker()
        val credits = CreditTracker.getOrCreate(activity).getCredit()
        search(activity, "5000000001231")
        // The not-found message is searched for across the whole window because it isn't inside
        // the product list.
        waitUntil { currentFragment(activity) is ResultFragment && texts(activity.window.decorView).contains("Product not found") }
        // The product list must show no text at all.
        assertFalse(texts(activity.findViewById<View>(R.id.rvProduct)).any())
        // An unknown code still costs one credit.
        waitUntil { CreditTracker.getOrCreate(activity).getCredit() == credits - 1 }
    }

    @Test
    fun errorLayoutBindsBeforeAnyErrorTypeAndMalformedImageAddressesAreDropped() {
        val context = RuntimeEnvironment.getApplication()
        // Inflated with no parent and outside any activity, so only the binding itself is tested.
        val error = DataBindingUtil.inflate<BaseErrorBinding>(LayoutInflater.from(context), R.layout.fr_error_layout, null, false)!!
        // The first bind runs before any error type is set and must not throw.
        error.executePendingBindings()
        error.setErrorType(ErrorType.ProductNotFound)
        error.executePendingBindings()
        assertEquals(context.getString(R.string.fr_barcode_product_not_found_title), error.titleText.text.toString())

        val image = System.getProperty("belnoza.api.url") + "images/bottle.png"
        // One malformed image string and one real address; after loading, only the address may
        // remain.
        val request = Gson().fromJson("""{"items":[{"images":["no address","$image"]}]}""", BarcodeRequest::class.java)
        var images: List<String>? = null
        // Loading finishes asynchronously, so the callback's result is polled for.
        request.loadBarcodeImages { images = it }
        waitUntil { images != null }
        assertEquals(listOf(image), images)
    }

    @Test
    fun withNoCreditLeftTheRightsDialogLeadsToThePaywall() {
        val activity = openChecker()
        // Writes zero straight into the tracker's preferences. commit finishes the write
        // synchronously, before the search starts.
        activity.getSharedPreferences("belnoza_tracker", Context.MODE_PRIVATE).edit().putInt("fr_credit_count", 0).commit()
        search(activity, "012345678905")
        // A single idle is enough because the rights dialog is expected straight away, without
        // waiting for a lookup.
        CheckerTestSupport.idle()
        // single() also fails unless exactly one InfoDialog is present.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().single()
        assertTrue(texts(dialog.requireView()).contains(activity.getString(R.string.fr_info_rights_title)))
        assertTrue(currentFragment(activity) !is ResultFragment)

        dialog.requireView().findViewById<View>(R.id.btnContinue).performClick()
        CheckerTestSupport.idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is PremiumDialog })
        // Continuing to the paywall grants no credit.
        assertFalse(CreditTracker.getOrCreate(activity).hasCredit())
    }

    @Test
    fun creditsDefaultToTheRemoteValueOrThreeAndOneIsSpentPerAnswer() {
        val context = RuntimeEnvironment.getApplication()
        val tracker = CreditTracker.getOrCreate(context)
        // A remote default of 0 falls back to 3.
        Account.getInstance(context).load(mapOf("belnoza_default_credit" to 0))
        assertEquals(3, tracker.getCredit())
        // A positive remote value is used as is, so the credit becomes 2.
        Account.getInstance(context).load(mapOf("belnoza_default_credit" to 2))
        assertEquals(2, tracker.getCredit())
        tracker.consumeCredit()
        // Two answers spend both credits and leave 0.
        tracker.consumeCredit()
        assertEquals(0, tracker.getCredit())
        assertFalse(tracker.hasCredit())
        // With ads turned off, hasCredit holds even at zero credit.
        Account.getInstance(context).setShowAds(false)
        assertTrue(tracker.hasCredit())
    }

    @Test
    fun paidKeyIsSplitIntoHeadersAndHttpStatusesMapToErrors() {
        val context = RuntimeEnvironment.getApplication()
        // Loads the paid key setting, discards the cached client so that getOrCreate builds a new
        // one, and waits until either the success or the error callback fills answer.
        fun lookUp(auth: String, code: String): Any? {
            Account.getInstance(context).load(mapOf("belnoza_api_paid_version_auth_info" to auth))
            BarcodeApiClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            var answer: Any? = null
            BarcodeApiClient.getOrCreate(context).checkBarcode(code, { answer = it }, { answer = it })
            waitUntil { answer != null }
            return answer
        }
        // Only the key form the stub server accepts returns a product; any other key form maps to
        // Authentication.
        assertEquals("Mineral Water 1L", (lookUp("demokey_3scale", "7612345678900") as BarcodeRequest).barcodeResult.single().title)
        assertEquals(ErrorType.Authentication, lookUp("demokey_other", "7612345678900"))
        // The status mapping is 404 to mismatch and 429 to too many requests; 500 falls to product
        // not found.
        assertEquals(ErrorType.ProductMismatch, ErrorType.fromHttpCode(404))
        assertEquals(ErrorType.TooManyRequest, ErrorType.fromHttpCode(429))
        assertEquals(ErrorType.ProductNotFound, ErrorType.fromHttpCode(500))
    }
}
