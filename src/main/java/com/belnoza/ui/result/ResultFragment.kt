/*
 * Shows the search result for a barcode that arrives as a navigation argument. The search starts
 * once per fragment instance. Its observed results fill a product list, an offer list and an image
 * slider, and build a share text. Two tabs choose which list is visible. Expanding an offer turns
 * the bottom button into "go to link", while collapsing it or choosing the products tab turns it
 * back into "scan again". The fields offerLink, details and images are written by callbacks and
 * read later by the button handlers.
 */
package com.belnoza.ui.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.offers.ImagePagerAdapter
import app.offers.OfferAdapter
import app.offers.ResultAdapter
import com.belnoza.FakeRealActivity
import com.belnoza.model.BarcodeOffer
import com.belnoza.model.BarcodeResult
import com.belnoza.ui.BaseFragment
import com.belnoza.ui.dialogs.CheckImageDialog
import com.belnoza.ui.dialogs.InfoDialog
import com.google.android.material.tabs.TabLayout
import app.binding.BaseOfferBinding
import app.ui.binding.ViewBindings.loadBarcodeImages
import resources.R
import search.ResultFragmentArgs
import app.viewmodel.ResultViewModel

class ResultFragment : BaseFragment<BaseOfferBinding>(R.layout.fr_fragment_result),
    TabLayout.OnTabSelectedListener, OfferAdapter.OfferListener {

    /**
     * viewModels() scopes the model to this fragment, so it is kept across configuration changes.
     */
    private val viewModel: ResultViewModel by viewModels()
    private val args: ResultFragmentArgs by navArgs()
    /**
     * The adapters live as long as the fragment, not its view, and are attached again each time
     * the view is created.
     */
    private val offersAdapter = OfferAdapter(this)
    private val productsAdapter = ResultAdapter()
    /**
     * Stays empty until the image callback fills it; showImageDialog then passes null.
     */
    private var images: List<String> = ArrayList()
    /**
     * Non-null only while an offer is expanded; it decides whether the bottom button opens a
     * redirect or pops the back stack.
     */
    private var offerLink: String? = null
    private var details: String? = null

    override fun onExpand(item: BarcodeOffer) {
        offerLink = item.link
        binding.resultLayout.btnScan.setText(R.string.fr_go_to_link)
    }

    override fun onCollapse() {
        offerLink = null
        binding.resultLayout.btnScan.setText(R.string.fr_scan_again)
    }

    // Tab ids are the string resource ids of their titles
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Each list's visibility comes from the tab id alone, so a null tab hides both lists.
        // Sharing is enabled only on the products tab, and only when details is non-empty.
        binding.resultLayout.rvProduct.visibility =
            if (tab != null && tab.id == R.string.fr_products) View.VISIBLE else View.GONE
        (activity as FakeRealActivity).updateShareButton(
            details,
            tab != null && tab.id == R.string.fr_products && !details.isNullOrEmpty()
        )
        binding.resultLayout.rvOffers.visibility =
            if (tab != null && tab.id == R.string.fr_offers) View.VISIBLE else View.GONE
        // Only the products tab drops the link; selecting offers keeps whatever link was stored.
        offerLink =
            if (tab != null && tab.id == R.string.fr_products) null else offerLink
        binding.resultLayout.btnScan.setText(R.string.fr_scan_again)
        getFakeRealActivity()?.runWithConfig()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so returning from the back stack, which
        // recreates only the view, does not search again.
        viewModel.search(args.barcode, args.error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.setViewModel(viewModel)
            it.setLifecycleOwner(viewLifecycleOwner)
        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Only the first
        // result's offers reach the offer list, while every result goes to the product list.
        viewModel.results.observe(viewLifecycleOwner) { request ->
            offersAdapter.submitList(request.barcodeResult.first().offers)
            productsAdapter.submitList(request.barcodeResult)
            details = formatDetails(request.barcodeResult.first())
            (activity as FakeRealActivity).updateShareButton(
                details,
                details?.isNotEmpty() ?: false
            )
            request.loadBarcodeImages(::updateImages)
        }
        binding.resultLayout.rvProduct.adapter = productsAdapter
        binding.resultLayout.rvOffers.adapter = offersAdapter
        // The tabs are added in the order products, then offers. The listener is registered only
        // afterwards, so the automatic selection of the first tab added does not reach
        // onTabSelected.
        listOf(R.string.fr_products, R.string.fr_offers).forEach { title ->
            binding.resultLayout.tabs.addTab(
                binding.resultLayout.tabs.newTab().setText(title).setId(title)
            )
        }
        binding.resultLayout.tabs.addOnTabSelectedListener(this)
        binding.errorLayout.scanButton.setOnClickListener { navigateBack() }
        binding.resultLayout.btnScan.setOnClickListener { openLink() }
        binding.resultLayout.arrowLeft.setOnClickListener { showPreviousImage() }
        binding.resultLayout.arrowRight.setOnClickListener { showNextImage() }
        binding.resultLayout.btnZoom.setOnClickListener { showImageDialog() }
    }

    private fun openLink() {
        getFakeRealActivity()?.runWithConfig { openLinkOrBack() }
    }

    private fun openLinkOrBack() {
        // With no link the screen is left; otherwise the redirect dialog receives the link.
        if (offerLink.isNullOrEmpty()) findNavController().popBackStack()
        else InfoDialog.showRedirect(activity, offerLink)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun updateImages(images: List<String>) {
        // The image check may end after the view is gone (back pressed meanwhile): nothing to fill.
        if (view == null) return
        this.images = images
        binding.resultLayout.slider.adapter = ImagePagerAdapter(images)
        binding.resultLayout.dots.setViewPager(binding.resultLayout.slider)
    }

    private fun showPreviousImage() {
        binding.resultLayout.slider.currentItem = binding.resultLayout.slider.currentItem - 1
    }

    private fun showNextImage() {
        binding.resultLayout.slider.currentItem = binding.resultLayout.slider.currentItem + 1
    }

    private fun showImageDialog() {
        val currentItem = binding.resultLayout.slider.currentItem
        // Uses the image at the slider's current page, or null before any images have arrived.
        CheckImageDialog.show(activity, if (images.isNotEmpty()) images[currentItem] else null)
    }

    /**
     * Appends one line per non-empty field in a fixed order: title, upc, brand, model, color,
     * category. For example, title "Mug" and brand "Acme" with the other fields null give two
     * formatted lines, each ending in "\n". If every field is empty the result is "", which leaves
     * sharing disabled.
     */
    private fun formatDetails(barcodeResult: BarcodeResult): String {
        val details = StringBuilder()
        if (!barcodeResult.title.isNullOrEmpty()) {
            details.append(String.format(getString(R.string.fr_title), barcodeResult.title))
            details.append("\n")
        }
        if (!barcodeResult.upc.isNullOrEmpty()) {
            details.append(String.format(getString(R.string.fr_upc), barcodeResult.upc))
            details.append("\n")
        }
        if (!barcodeResult.brand.isNullOrEmpty()) {
            details.append(String.format(getString(R.string.fr_brand), barcodeResult.brand))
            details.append("\n")
        }
        if (!barcodeResult.model.isNullOrEmpty()) {
            details.append(String.format(getString(R.string.fr_model), barcodeResult.model))
            details.append("\n")
        }
        if (!barcodeResult.color.isNullOrEmpty()) {
            details.append(String.format(getString(R.string.fr_color), barcodeResult.color))
            details.append("\n")
        }
        if (!barcodeResult.category.isNullOrEmpty()) {
            details.append(String.format(getString(R.string.fr_category), barcodeResult.category))
            details.append("\n")
        }
        return details.toString()
    }
}
