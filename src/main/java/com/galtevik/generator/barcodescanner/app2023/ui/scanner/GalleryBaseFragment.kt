/*
 * Reads an image the user picks from the gallery, scans it for barcodes, records each new result
 * in history and hands it to the subclass. checkGalleryPermission starts the content picker,
 * either directly or after the permission dialog grants access. The picker's result goes to
 * handleImageUri, which decodes the image, shows progress, stores a file copy and passes this
 * fragment to BarcodeHelper as the detection listener. onCodeDetected and onFailed hide progress
 * and call handleBarcodeResult. lastBarcodeValue stops the same value from being handled twice and
 * is cleared on every onStart.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.core.BarcodeHelper
import app.core.CameraController
import app.res.StringRes
import app.util.copyUriToFile
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem
import com.galtevik.generator.barcodescanner.app2023.model.HistoryItem.QrMode.READ
import com.galtevik.generator.barcodescanner.app2023.ui.BaseFragment
import com.galtevik.generator.barcodescanner.app2023.ui.dialog.BasePermissionDialog
import com.galtevik.generator.barcodescanner.app2023.ui.dialog.PermissionDialog
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import history.HistoryViewModel

abstract class GalleryBaseFragment<T : ViewDataBinding>(layoutRes: Int) : BaseFragment<T>(layoutRes), CameraController.DetectionListener {
    /**
     * Null until onCreate registers it, and every launch uses ?., so a launch before onCreate does
     * nothing.
     */
    private var imagePickerLauncher: ActivityResultLauncher<String>? = null
    /**
     * Chosen once per instance from the running SDK level: API 33 and later need the
     * image-specific media permission.
     */
    private val galleryPermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE // Dùng cho Android 12 trở xuống
        }

    /**
     * Both scan callbacks end here; a failed scan passes an empty value, TYPE_TEXT and a null
     * path.
     */
    protected abstract fun handleBarcodeResult(inputValue: String, barcodeType: BarcodeType, imagePath: String?)

    private val historyViewModel: HistoryViewModel by viewModels()

    private var progressBar: ProgressBar? = null
    /**
     * Path of the file copy of the last picked image, saved in history and passed on with the
     * result; null when the copy returns nothing.
     */
    private var selectedImagePath: String? = null
    /**
     * Value last written to history; a repeat detection of it is neither stored nor forwarded
     * until onStart clears it.
     */
    private var lastBarcodeValue: String? = null

    /**
     * Nothing here assigns the backing field, so without an override this returns null and every
     * visibility change below is skipped.
     */
    open fun getProgressBar(): ProgressBar? {
        return progressBar
    }

    protected fun checkGalleryPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), galleryPermission) == PackageManager.PERMISSION_GRANTED) {
            imagePickerLauncher?.launch("image/*") // Chọn ảnh
        } else {
            PermissionDialog.Builder(requireActivity())
                .setPermissions(galleryPermission)
                .setDesignParams(
                    BasePermissionDialog.DesignParams(
                        StringRes.permission_gallery_desc,
                        StringRes.permission_gallery_title
                    )
                )
                .request {
                    imagePickerLauncher?.launch("image/*") // Chọn ảnh
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen while the fragment is being created, so it is done here
        // rather than when a button is clicked.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handleImageUri(uri)
        }
    }

    private fun handleImageUri(uri: Uri?) {
        uri?.let {
            val inputStream = view?.context?.contentResolver?.openInputStream(it)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            bitmap?.let { bm ->
                val image = InputImage.fromBitmap(bm, 0)
                getProgressBar()?.visibility = View.VISIBLE
                // The image is copied to a file so that a file path, not the content URI, is kept
                // with the history item.
                selectedImagePath = copyUriToFile(view?.context, it)?.absolutePath
                // Results come back through onCodeDetected or onFailed because this fragment is
                // the listener passed in.
                BarcodeHelper.scanBarcodes(
                    image, this@GalleryBaseFragment, readAll = true
                )
            } ?: Toast.makeText(requireContext(), "bitmap is null", Toast.LENGTH_SHORT).show()
        } ?: Toast.makeText(requireContext(), "uri is null", Toast.LENGTH_SHORT).show()
    }

    override fun onFailed() {
        getProgressBar()?.visibility = View.GONE
        handleBarcodeResult("", BarcodeType.TYPE_TEXT, null)
    }

    override fun onCodeDetected(barcode: Barcode) {
        getProgressBar()?.visibility  = View.GONE
        // If no text or no type can be built, the method returns with progress hidden and nothing
        // reported to the subclass.
        val inputValue =
            BarcodeHelper.buildBarcodeText(view?.context, barcode.valueType, barcode) ?: return
        val barcodeType = BarcodeHelper.findBarcodeType(barcode.valueType) ?: return

        // Example: picking the same picture twice yields the same value, so the second pass takes
        // the toast branch and adds no duplicate history entry.
        if (inputValue.isNotEmpty() && lastBarcodeValue != inputValue) {
            lastBarcodeValue = inputValue
            historyViewModel.addHistory(
                HistoryItem(
                    barcodeType = barcodeType.name,
                    content = inputValue,
                    qrType = READ,
                    qrImagePath = selectedImagePath
                )
            )
            handleBarcodeResult(inputValue, barcodeType, selectedImagePath)
        } else {
            Toast.makeText(requireContext(), "inputValue.isEmpty() || this.inputValue == inputValue", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing here means that coming back to this screen lets the same value be recorded and
        // shown again.
        lastBarcodeValue = null
    }
}
