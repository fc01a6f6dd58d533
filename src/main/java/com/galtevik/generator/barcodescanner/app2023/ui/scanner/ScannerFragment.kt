/*
 * Entry screen that offers gallery or camera scanning. Gallery clicks use the base class's
 * permission and picker flow, and camera clicks navigate to the camera screen. Every result the
 * base class reports, including a failed scan, opens the barcode result screen with the value,
 * type and image path. The base class's progress indicator comes from this layout's binding.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.scanner

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import app.res.IdRes
import app.res.LayoutRes
import app.ui.binding2.LoadingLayoutBinding
import com.galtevik.generator.barcodescanner.app2023.activities.MainActivity
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType

class ScannerFragment : GalleryBaseFragment<LoadingLayoutBinding>(LayoutRes.fragment_scanner),
    View.OnClickListener {
    /**
     * The cast needs a MainActivity host. The button actions run only inside the lambda given to
     * showRateThenRun.
     */
    override fun onClick(v: View) {
        (activity as MainActivity).showRateThenRun {
            with(v) {
                // The listeners are attached to cameraButton and galleryButton, so their ids must
                // match btnCamera and btnGallery; any other id does nothing.
                when (id) {
                    IdRes.btnGallery -> {
                        checkGalleryPermission()
                    }

                    IdRes.btnCamera -> {
                        navigateIfCurrent(
                            IdRes.scannerFragment,
                            ScannerFragmentDirections
                                .actionToCameraFragment()
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cameraButton.setOnClickListener(this@ScannerFragment)
            galleryButton.setOnClickListener(this@ScannerFragment)
        }
    }

    /**
     * Reads through bindingOrNull; when that gives null, the base class's ?. calls skip the
     * visibility change.
     */
    override fun getProgressBar(): ProgressBar? = bindingOrNull?.progressBar

    /**
     * After a failed scan inputValue is empty and imagePath is null; both go to the result screen
     * unchanged.
     */
    override fun handleBarcodeResult(inputValue: String, barcodeType: BarcodeType, imagePath: String?) {
        navigateIfCurrent(
            IdRes.scannerFragment,
            ScannerFragmentDirections.actionToBarcodeResultFragment(
                inputValue, barcodeType, imagePath
            )
        )
    }
}
