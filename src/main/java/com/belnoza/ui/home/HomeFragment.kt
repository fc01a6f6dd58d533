/*
 * Home screen that starts three flows: opening the camera, picking a gallery image, or searching a
 * barcode typed into the text field. Clicks do nothing unless the activity is alive and the
 * fragment's view has a context. A typed search goes ahead only when the text is non-empty and the
 * credit tracker reports credit; otherwise a redirect dialog is shown. The credit label and its
 * visibility are set once, when the view is created.
 */
package com.belnoza.ui.home

import android.os.Bundle
import android.view.View
import core.Account
import com.belnoza.model.ErrorType
import com.belnoza.ui.GalleryBaseFragment
import com.belnoza.ui.dialogs.InfoDialog
import app.binding.BaseSearchBinding
import resources.R
import scanner.CreditTracker
import zaltetor.util.AppUtils

class HomeFragment : GalleryBaseFragment<BaseSearchBinding>(R.layout.fr_fragment_home), View.OnClickListener {

    /**
     * Sends both the barcode, which may be null, and the error type to the result screen, while
     * searchBarcode sends only the barcode.
     */
    override fun navigateTo(barcode: String?, error: ErrorType) {
        navigateIfCurrent(
            R.id.nav_home,
            HomeFragmentDirections.actionNavHomeToResultFragment(barcode).setError(error)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraButton.setOnClickListener(this)
        binding.galleryButton.setOnClickListener(this)
        val creditTracker = CreditTracker.getOrCreate(view.context)
        // The count is read only here, so nothing in this class refreshes the label after the view
        // exists.
        binding.creditButton.text = String.format(getString(R.string.credit), creditTracker.getCredit().toString())
        // GONE rather than INVISIBLE, so the button takes no layout space for inactive accounts.
        binding.creditButton.visibility =
            if (Account.getOrCreate(view.context).isActive()) View.VISIBLE else View.GONE
        binding.searchButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The context check uses the fragment's own view, not the clicked one
        if (AppUtils.isActivityAlive(activity) && AppUtils.hasContext(this.view?.context)) {
            InfoDialog.isShown = false
            when (view?.id) {
                R.id.btnCamera -> navigateIfCurrent(
                    R.id.nav_home,
                    HomeFragmentDirections.actionNavHomeToNavCamera()
                )

                R.id.btnGallery -> pickImage()
                // The text is read at click time; an empty field does nothing, but whitespace such
                // as " " is not empty and is still searched.
                R.id.btnSearch -> binding.searchEdit.text.toString().let { barcode ->
                    if (barcode.isNotEmpty()) {
                        getFakeRealActivity()?.runWithConfig { searchBarcode(barcode) }
                    }
                }
            }
        }
    }

    private fun searchBarcode(barcode: String) {
        val creditTracker = CreditTracker.getOrCreate(requireContext())
        if (creditTracker.hasCredit()) {
            // The field is cleared only on the navigating path, so without credit the typed
            // barcode stays in place.
            binding.searchEdit.setText("")
            navigateIfCurrent(
                R.id.nav_home,
                HomeFragmentDirections.actionNavHomeToResultFragment(barcode)
            )
        } else {
            InfoDialog.showRedirect(activity)
        }
    }
}
