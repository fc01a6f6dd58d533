/*
 * Runs a live camera that scans barcodes and also offers gallery import, torch, camera switching,
 * manual code entry and, in the ingredients flow, photo capture. The camera is bound only after
 * the permission dialog reports the camera flag back through handlePermission. Gallery picks and
 * captured photos both reach onImageSelected and go to the crop screen, while detected or typed
 * codes go to the result screen.
 */
package com.rentenix.ui.source.camera

import android.os.Bundle
import android.view.View
import com.rentenix.ui.source.GalleryBaseFragment
import app.databinding.CameraBinding
import res.R
import app.camera.CameraController

class CameraFragment : GalleryBaseFragment<CameraBinding>(R.layout.h_fragment_camera) {

    /**
     * Created only in handlePermission, so torch, switch and capture clicks do nothing until
     * camera permission is granted.
     */
    private var cameraController: CameraController? = null
    /**
     * Stops a burst of detections from triggering more than one navigation to the result screen.
     */
    private var navigatedToResult = false

    override fun needsCameraPermission(): Boolean = true

    override fun handlePermission(forGallery: Boolean) {
        if (forGallery) {
            resultLauncher?.launch("image/*")
        } else {
            val controller = CameraController(this, requireBinding().previewView)
            cameraController = controller
            controller.bindCamera(fromIngredients, scanListener)
        }
    }

    override fun onImageSelected(imagePath: String?) {
        if (imagePath != null) {
            navigateIfCurrent(
                R.id.cameraFragment, CameraFragmentDirections
                    .actionCameraFragmentToCropFragment(imagePath, fromIngredients)
            )
        }
    }

    override fun onDestroyView() {
        // Releases the controller's executor while the view it previews into is being torn down.
        cameraController?.releaseExecutor()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view rebuilt on the way back from the result scans again.
        navigatedToResult = false
        requireBinding().galleryButton.setOnClickListener { v: View -> this.onGalleryClicked(v) }
        requireBinding().flashButton.setOnClickListener { v: View -> this.onFlashClicked(v) }
        requireBinding().cameraChangeButton.setOnClickListener { v: View -> this.onSwitchCameraClicked(v) }
        requireBinding().nextButton.setOnClickListener { v: View -> this.onConfirmClicked(v) }
        // Capture is only offered in the ingredients flow; otherwise the screen only scans.
        requireBinding().captureButton.setVisibility(if (fromIngredients) View.VISIBLE else View.GONE)
        requireBinding().captureButton.setOnClickListener { v: View -> this.onCaptureClicked(v) }
    }

    override fun onBarcodeDetected(barcode: String?) {
        if (navigatedToResult) return
        navigatedToResult = true
        // A null barcode is sent on as an empty string.
        navigateIfCurrent(
            R.id.cameraFragment, CameraFragmentDirections
                .actionCameraFragmentToResultFragment(barcode.orEmpty(), fromIngredients)
        )
    }

    private fun onGalleryClicked(v: View) {
        requestMediaPermission()
    }

    private fun onFlashClicked(v: View) {
        cameraController?.toggleTorch(fromIngredients, scanListener)
        // The icon follows the controller's state after the toggle, so with no controller it shows
        // the no-flash icon.
        requireBinding().flashButton.setImageResource(
            if (cameraController?.isTorchEnabled() == true)
                R.drawable.hh_ic_flash
            else
                R.drawable.hh_ic_noflash
        )
    }

    private fun onSwitchCameraClicked(v: View) {
        cameraController?.toggleCamera(fromIngredients, scanListener)
    }

    /**
     * A typed code always goes to the result screen with fromIngredients false, whatever flow
     * opened this screen.
     */
    private fun onConfirmClicked(v: View) {
        navigateIfCurrent(
            R.id.cameraFragment,
            CameraFragmentDirections.actionCameraFragmentToResultFragment(
                requireBinding().textField.text.toString(),
                false
            )
        )
    }

    private fun onCaptureClicked(v: View) {
        cameraController?.capturePhoto { imageFile -> this.onImageSelected(imageFile.getAbsolutePath()) }
    }
}
