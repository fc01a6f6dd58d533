/*
 * Adds gallery scanning to a bound fragment. An image picked through the content picker is decoded
 * to a bitmap and handed to BarcodeScanner, which reports back through stateListener. The listener
 * is protected so subclasses can also pass it to other scanners, and it turns results into calls
 * to the abstract navigateTo or into dialogs. The launcher is registered in onCreate, so pickImage
 * can launch the picker only after the fragment has been created.
 */
package com.belnoza.ui

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.belnoza.model.BarcodeDetectionState
import com.belnoza.model.ErrorType
import com.belnoza.ui.dialogs.BarcodeScanErrorDialog
import com.belnoza.ui.dialogs.InfoDialog
import com.google.mlkit.vision.common.InputImage
import permissions.BackgroundTasks
import scanner.BarcodeScanner

abstract class GalleryBaseFragment<T : ViewDataBinding>(layoutRes: Int) : BaseFragment<T>(layoutRes) {
    private var imagePickerLauncher: ActivityResultLauncher<String>? = null


    /**
     * A Detected state with a null or empty raw value is dropped, and no navigation happens for
     * it.
     */
    protected val stateListener: (BarcodeDetectionState) -> Unit = { state ->
        when (state) {
            is BarcodeDetectionState.Detected -> {
                val barcodeValue = state.barcode.rawValue
                if (!barcodeValue.isNullOrEmpty()) {
                    navigateTo(barcodeValue)
                }
            }

            is BarcodeDetectionState.Error -> {
                when (state.error) {
                    ErrorType.BarcodeNotFound -> BarcodeScanErrorDialog.show(activity)

                    ErrorType.CreditError -> InfoDialog.showRedirect(activity)

                    else -> navigateTo(null, state.error)
                }
            }

            BarcodeDetectionState.Idle,
            -> {
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment reaches STARTED, or
        // registration throws, so this has to happen here.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri -> decodeAndScan(uri) }
    }

    private fun decodeAndScan(uri: Uri?) {
        // A null uri arrives when the user leaves the picker without choosing an image.
        if (uri == null) return
        val stream = view?.context?.contentResolver?.openInputStream(uri)
        // Returns without scanning if the view is gone, the stream cannot be opened, or
        // BitmapFactory cannot decode the data; use closes the stream in every case.
        val bitmap = stream?.use { BitmapFactory.decodeStream(it) } ?: return
        val bitmapImage = InputImage.fromBitmap(bitmap, 0)
        BarcodeScanner.scanBarcode(view?.context, bitmapImage, true, stateListener)
    }

    private fun launchImagePicker() {
        // Does nothing while the launcher is null, and the MIME filter limits the picker to
        // images.
        imagePickerLauncher?.launch("image/*")
    }

    protected fun pickImage() {
        BackgroundTasks.runForGallery(
            view?.context,
            { launchImagePicker() },
            "image/*"
        )
    }

    /**
     * Overrides inherit the NoError default, so a successful detection calls navigateTo(value)
     * with NoError.
     */
    protected abstract fun navigateTo(barcode: String?, error: ErrorType = ErrorType.NoError)
}
