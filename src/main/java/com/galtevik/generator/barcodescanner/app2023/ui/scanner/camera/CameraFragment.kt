/*
 * Camera scanning screen that owns a CameraController for the lifetime of its view and passes
 * decoded barcodes on to a result screen. The controller is created and asked to check permission
 * and start in onViewCreated, and it is released in onDestroyView before the view is torn down.
 * The flash, flip and gallery buttons act on the controller or on the base class. A barcode result
 * first plays a scan animation and then navigates after a delay.
 */
package com.galtevik.generator.barcodescanner.app2023.ui.scanner.camera

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.CameraController
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutRes
import app.ui.binding2.CameraScanBinding
import com.galtevik.generator.barcodescanner.app2023.model.BarcodeType
import com.galtevik.generator.barcodescanner.app2023.ui.scanner.GalleryBaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraFragment : GalleryBaseFragment<CameraScanBinding>(LayoutRes.fragment_camera) {

    private var cameraController: CameraController?=null

    private fun onGalleryClicked(view: View?) {
        checkGalleryPermission()
    }

    private fun onFlashClicked(view: View?) {
        cameraController?.toggleFlash(this)
        // The icon is read back from the controller after the toggle, so it shows the state the
        // controller reports.
        val flashIcon = if (cameraController?.isFlashEnabled() == true)
            DrawableRes.ic_flash else DrawableRes.ic_noflash
        requireBinding().flashButton.setImageResource(flashIcon)
    }

    private fun onFlipCameraClicked(view: View?) {
        cameraController?.switchCamera(this)
    }

    override fun onDestroyView() {
        cameraController?.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraController = CameraController(this, requireBinding().cameraView)
                .also { it.checkPermissionAndStart(this) }

        requireBinding().galleryButton.setOnClickListener {
            onGalleryClicked(it)
        }

        requireBinding().flashButton.setOnClickListener {
            onFlashClicked(it)
        }
        requireBinding().flipCamButton.setOnClickListener {
            onFlipCameraClicked(it)
        }
    }

    override fun handleBarcodeResult(inputValue: String, barcodeType: BarcodeType, imagePath: String?) {
        // bindingOrNull skips the animation when the view is already gone.
        bindingOrNull?.scanAnimation?.visibility = View.VISIBLE
        bindingOrNull?.scanAnimation?.playAnimation()
        lifecycleScope.launch {
            // Navigation waits 2.5 s so the animation can play, and the coroutine belongs to the
            // fragment's lifecycle scope, so it is cancelled with the fragment.
            delay(2500)
            val navAction = CameraFragmentDirections.actionToBarcodeResultFragment(
                inputValue,
                barcodeType,
                imagePath
            )
            navigateIfCurrent(IdRes.cameraFragment, navAction)
        }
    }
}
