/*
 * Shows the image at args.imagePath in a crop view and crops it asynchronously once the user
 * confirms and the host activity's interstitial has finished. The cropped bitmap is saved as a
 * temporary JPEG and scanned for a barcode. The scan callback, onBarcodeDetected, then navigates
 * to the result screen with the code and the saved image path. Retake just goes back.
 */
package com.rentenix.ui.source.crop

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rentenix.HalalActivity
import com.rentenix.ui.BaseFragment
import com.theartofdev.edmodo.cropper.CropImageView
import app.databinding.CropBinding
import com.google.mlkit.vision.common.InputImage
import navargs.CropArgs
import res.R
import app.camera.BarcodeReader as BarcodeScanner
import api.config.ImageFileStore

class CropFragment : BaseFragment<CropBinding>(R.layout.h_fragment_crop) {
    private val args: CropArgs by navArgs<CropArgs>()
    /**
     * Set in onCropComplete before the scan starts, so onBarcodeDetected can attach it; it is null
     * if saving failed.
     */
    private var imagePath: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().cropView.setOnCropImageCompleteListener { cropView: CropImageView, result: CropImageView.CropResult ->
            onCropComplete(view, cropView, result)
        }
        requireBinding().cropButton.setOnClickListener { v: View -> this.onSaveClicked(v) }
        requireBinding().retakeButton.setOnClickListener { v: View -> this.onCancelClicked(v) }
        requireBinding().cropView.setImageBitmap(BitmapFactory.decodeFile(args.imagePath))
    }

    override fun onBarcodeDetected(barcode: String?) {
        navigateIfCurrent(
            R.id.cropFragment, CropFragmentDirections
                .actionCropFragmentToResultFragment(barcode.orEmpty(), args.fromIngredients)
                .setIngredientImagePath(imagePath)
        )
    }

    private fun onCropComplete(rootView: View, cropView: CropImageView, result: CropImageView.CropResult) {
        // A failed crop is dropped without feedback, and imagePath keeps its earlier value.
        if (result.isSuccessful) {
            imagePath = ImageFileStore.saveTempJpeg(cropView.context, result.bitmap)?.absolutePath
            // Ingredient crops are scanned as a plain bitmap; the others are wrapped in an ML Kit
            // InputImage with rotation 0.
            if (args.fromIngredients) {
                BarcodeScanner.scanBitmap(result.bitmap, scanListener)
            } else {
                BarcodeScanner.scanImage(
                    rootView.context, InputImage.fromBitmap(result.bitmap, 0), true, scanListener
                )
            }
        }
    }

    private fun onSaveClicked(v: View) {
        (activity as HalalActivity).showInterstitialThen { cropImage() }
    }

    private fun cropImage() {
        // The result arrives at the listener set in onViewCreated, not here.
        requireBinding().cropView.getCroppedImageAsync()
    }

    private fun onCancelClicked(v: View) {
        findNavController().navigateUp()
    }
}
