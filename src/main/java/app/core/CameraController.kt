package app.core

import android.Manifest
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.galtevik.generator.barcodescanner.app2023.ui.dialog.PermissionDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraController(
    private val fragment: Fragment,
    private val previewView: PreviewView) {

    interface DetectionListener {
        fun onCodeDetected(barcode: Barcode)
        fun onFailed()
    }

    /**
     * Starts on the back camera; switchCamera only alternates between the default back and front
     * cameras.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var executor: ExecutorService? = null
    private var flashEnabled = false

    fun checkPermissionAndStart(detectionListener: DetectionListener) {
        PermissionDialog.Builder(fragment.requireActivity())
            .setPermissions(Manifest.permission.CAMERA)
            .request {
                startCamera(detectionListener)
            }
    }

    fun switchCamera(detectionListener: DetectionListener) {
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        checkPermissionAndStart(detectionListener)
    }

    // Set the flash toggle method
    fun toggleFlash(detectionListener: DetectionListener) {
        // The torch state takes effect only when the camera is bound again, so toggling restarts
        // the camera.
        flashEnabled = !flashEnabled
        checkPermissionAndStart(detectionListener)
    }

    // Method to check if the flash is enabled
    fun isFlashEnabled(): Boolean {
        return flashEnabled
    }

    fun release() {
        // Stops the analysis thread only; the camera binding still follows the fragment's
        // lifecycle.
        executor?.shutdown()
    }

    private fun startCamera(detectionListener: DetectionListener) {
        // Initialize the executor for image processing; a restart stops the previous one
        executor?.shutdown()
        executor = Executors.newSingleThreadExecutor()

        val analyzer = ImageAnalysis.Analyzer { image -> processImage(detectionListener, image) }

        // Request a camera provider future and set it up for image analysis
        val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
        // A 640x480 target keeps analysis frames small. KEEP_ONLY_LATEST drops frames that arrive
        // while one is being analyzed, so the analyzer sees the newest frame rather than a
        // backlog.
        val analysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(640, 480))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // The single-thread executor analyzes frames one at a time, in order.
        analysis.setAnalyzer(executor!!, analyzer)

        // Add listener to the camera provider future
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture, analysis) },
            ContextCompat.getMainExecutor(fragment.requireContext())
        )
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        analysis: ImageAnalysis) {
        // The future has already completed when this listener runs, so get() does not block the
        // main thread.
        val cameraProvider = cameraProviderFuture.get()
        try {
            // Restarts after a switch or flash toggle bind again, so earlier use cases must be
            // released first.
            cameraProvider.unbindAll() // Unbind previous use cases

            // Set up the preview
            val preview: Preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider) // Set the surface provider for preview

            // Bind preview and analysis to the lifecycle
            val camera: Camera =
                cameraProvider.bindToLifecycle(
                    fragment,
                    cameraSelector,
                    preview,
                    analysis,
                )

            // Enable flash if the device has a flash unit and flash is enabled
            val hasFlashUnit = camera.cameraInfo.hasFlashUnit()
            // Only turns the torch on, and only on devices that have a flash unit.
            if (hasFlashUnit && flashEnabled) {
                camera.cameraControl.enableTorch(true) // Enable the flashlight
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Required because imageProxy.image is an experimental CameraX API.
         */
        @ExperimentalGetImage
        private fun processImage(detectionListener: DetectionListener, imageProxy: ImageProxy) {
            // Retrieve the rotation degrees from the image info
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            // The proxy is closed only after the scan completes, because the scanner still reads
            // this buffer. No newer frame is delivered until it is closed.
            val mediaImage = imageProxy.image

            // If the media image is not null, proceed with processing
            if (mediaImage != null) {
                // Convert the media image to an InputImage object for processing
                val image = InputImage.fromMediaImage(mediaImage, rotationDegrees)

                // Scan barcodes using the BarcodeHelper utility
                val scanTask = BarcodeHelper.scanBarcodes(image, detectionListener)

                // Handle completion of the barcode scanning task
                scanTask.addOnCompleteListener { task ->
                    // Close the image proxy to free up resources
                    closeImageProxy(imageProxy, task)
                }
            } else {
                imageProxy.close()
            }
        }

        /**
         * Closes the proxy whether the scan succeeded or failed, so the task's result is not
         * checked.
         */
        private fun closeImageProxy(imageProxy: ImageProxy, task: Task<*>) {
            imageProxy.close()
        }
    }
}
