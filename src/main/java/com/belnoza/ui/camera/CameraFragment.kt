/*
 * Camera screen that starts a live preview scanner, lets the user pick a gallery image or type a
 * code by hand, and toggles the torch and the lens. The preview and the gallery both report to the
 * inherited stateListener. A typed code, like a detection or a non-dialog error, reaches the
 * result screen through navigateIfCurrent, so only the first one while this screen is current
 * navigates. Gallery picking and typed search both require CreditTracker credit.
 */
package com.belnoza.ui.camera

import android.os.Bundle
import android.view.View
import app.binding.BaseCameraBinding
import app.resources4.DrawableIds
import resources.R.id as IdRes
import resources.R.layout as LayoutIds
import com.belnoza.model.ErrorType
import com.belnoza.ui.GalleryBaseFragment
import com.belnoza.ui.dialogs.InfoDialog
import permissions.BackgroundTasks
import scanner.CameraPreviewController
import scanner.CreditTracker

class CameraFragment : GalleryBaseFragment<BaseCameraBinding>(LayoutIds.fr_fragment_camera) {
    /**
     * Created only when the camera callback runs; while it is null, the torch and switch handlers
     * do nothing.
     */
    private var cameraController: CameraPreviewController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super binds the view first, and the binding reads below depend on that.
        super.onViewCreated(view, savedInstanceState)
        // The camera starts only when BackgroundTasks.runForCamera invokes this callback.
        BackgroundTasks.runForCamera(view.context) { startCamera() }
        binding.galleryButton.setOnClickListener { onPickClicked(it) }
        binding.nextButton.setOnClickListener { onSearchClicked(it) }
        binding.flashButton.setOnClickListener { onFlashClicked(it) }
        binding.flipCameraButton.setOnClickListener { onSwitchClicked(it) }
    }

    private fun startCamera() {
        val cameraView = binding.cameraView
        cameraController = CameraPreviewController(this, cameraView)
        cameraController?.startCamera(stateListener)
    }

    private fun onPickClicked(view: View) {
        if (!CreditTracker.getOrCreate(view.context).hasCredit()) {
            // withoutShownRules = true shows the credit dialog even if an InfoDialog has already
            // been shown.
            InfoDialog.showRedirect(activity, withoutShownRules = true)
            return
        }
        pickImage()
    }

    private fun onSearchClicked(view: View) {
        if (!CreditTracker.getOrCreate(view.context).hasCredit()) {
            InfoDialog.showRedirect(activity, withoutShownRules = true)
            return
        }
        // The text is trimmed, so "  123 " searches for "123" and a blank field does nothing.
        val typedText = binding.barcodeEditText.text.toString().trim()
        if (typedText.isEmpty()) return
        navigateIfCurrent(IdRes.nav_camera, CameraFragmentDirections.actionNavCameraToResultFragment(typedText))
    }

    private fun onFlashClicked(view: View) {
        cameraController?.toggleTorch(stateListener)
        // Read after the toggle so the icon matches the new state; with no controller this is
        // false and the flash-off icon is set.
        val isTorchOn = cameraController?.torchEnabled == true
        val iconRes = if (isTorchOn) {
            DrawableIds.fr_camera_ic_flash
        } else{
            DrawableIds.fr_camera_ic_flash_off
        }
        binding.flashButton.setImageResource(iconRes)
    }

    private fun onSwitchClicked(view: View) {
        cameraController?.switchCamera(stateListener)
    }

    override fun onDestroyView() {
        // Stopped before super.onDestroyView clears the binding whose cameraView the controller
        // was built on.
        cameraController?.stopAnalysis()
        super.onDestroyView()
    }

    override fun navigateTo(barcode: String?, error: ErrorType) {
        // barcode is null on the error path, and the error travels in the directions to the result
        // screen.
        navigateIfCurrent(IdRes.nav_camera, CameraFragmentDirections.actionNavCameraToResultFragment(barcode).setError(error))
    }
}
