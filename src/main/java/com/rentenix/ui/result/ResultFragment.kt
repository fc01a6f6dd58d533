/*
 * Shows the outcome of an ingredient or barcode check and lets the user page through the product's
 * images. onCreate copies the navigation arguments into the fragment-scoped view model.
 * onViewCreated then binds the layout to that view model and starts the search, so the search runs
 * with those values already set. A product result prefetches images into the slider, and an
 * additives result fills the list adapter. Done and scan-again both wait for an interstitial
 * before marking success or navigating up.
 */
package com.rentenix.ui.result

import ui.adapter.AdditivesAdapter
import ui.adapter.ImagePagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rentenix.HalalActivity
import com.rentenix.model.Product
import com.rentenix.model.ProductStatus
import com.rentenix.ui.BaseFragment
import com.rentenix.ui.dialogs.CheckImageDialog
import com.rentenix.ui.dialogs.ProductStatusInfoDialog
import app.databinding.ResultBinding
import app.result.ResultFragmentArgs
import app.content.AppString
import app.content.LayoutIds
import zaltetor.util.AppUtils

class ResultFragment : BaseFragment<ResultBinding>(LayoutIds.h_fragment_result) {

    private val args: ResultFragmentArgs by navArgs()

    private val viewModel: IngredientCheckViewModel by viewModels()
    /**
     * URLs currently in the slider, kept so onImageClick can map a page index to a URL; empty
     * until the first product result arrives.
     */
    private var images = emptyList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here rather than in onViewCreated so the values are in place before startSearch
        // runs.
        viewModel.ingredientsQuery = args.barcode
        viewModel.offlineMode = args.fromIngredients
        viewModel.barcode = args.ingredientImagePath
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setResultState(viewModel)
        binding?.lifecycleOwner = this
        // Newlines become dashes, so a barcode of "12\n34" is shown as "12-34".
        binding?.setMessage(getString(AppString.hh_scanned_barcode, args.barcode?.replace("\n", "-")))

        // Runs on every view creation, so returning to this screen repeats the search.
        viewModel.startSearch()

        val additivesAdapter = AdditivesAdapter { status: ProductStatus ->
            ProductStatusInfoDialog.show(activity, status)
        }

        binding?.headerBinding?.btnZoom?.setOnClickListener(this@ResultFragment::onImageClick)
        binding?.headerBinding?.rvAdditives?.adapter = additivesAdapter
        viewModel.productResult.observe(viewLifecycleOwner) {
            // Images are prefetched only while AppUtils.hasContext accepts the context, and each
            // product result replaces the slider's adapter through setImages.
            if (AppUtils.hasContext(context)) with(Product) { it.prefetchImages { imageUrls ->
                setImages(imageUrls)
            } }
        }
        viewModel.additivesResult.observe(viewLifecycleOwner) {
            additivesAdapter.submitList(it)
        }

        binding?.headerBinding?.btnRightArrow?.setOnClickListener(this@ResultFragment::onNextImageClick)
        binding?.headerBinding?.btnLeftArrow?.setOnClickListener(this@ResultFragment::onPreviousImageClick)
        binding?.scanAgainButton?.setOnClickListener(this@ResultFragment::onCloseClick)
        binding?.doneButton?.setOnClickListener(this@ResultFragment::onDoneClick)
    }
    
    private fun setImages(imageUrls: List<String>) {
        this.images = imageUrls
        // A new ImagePagerAdapter is built on every call, and the dots are attached only when both
        // the slider and the indicator exist.
        val slider = binding?.headerBinding?.slider
            .also { it?.setAdapter(ImagePagerAdapter(imageUrls)) }
        // Attach the dots indicator to the image slider
        binding?.headerBinding?.dotsIndicator
            .also { if (slider != null && it != null) it.setViewPager(slider) }
    }

    private fun onImageClick(view: View) {
        // Without this guard, indexing the empty list would throw.
        if(images.isEmpty()) return
        val url = binding?.headerBinding?.slider?.currentItem?.let { images[it] }
        CheckImageDialog.show(activity, url)
    }

    private fun onNextImageClick(sender: View) {
        binding?.headerBinding?.slider?.let {
            it.setCurrentItem(it.currentItem + 1)
        }
    }

    private fun onPreviousImageClick(sender: View) {
        binding?.headerBinding?.slider?.let {
            it.setCurrentItem(it.currentItem - 1)
        }
    }

    /**
     * The cast requires the host activity to be HalalActivity; SUCCESS is set only once the
     * interstitial callback runs.
     */
    private fun onDoneClick(sender: View) {
        (activity as HalalActivity).showInterstitialThen { setStatusSuccess() }
    }

    private fun setStatusSuccess() {
        viewModel.setProgress(IngredientCheckViewModel.ProgressState.SUCCESS)
    }

    /**
     * Navigation up waits for the interstitial callback in the same way as onDoneClick.
     */
    private fun onCloseClick(sender: View) {
        (activity as HalalActivity).showInterstitialThen { navigateUp() }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }
}
