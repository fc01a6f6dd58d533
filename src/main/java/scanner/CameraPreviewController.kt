/*
 * Shows a camera preview in a fragment and feeds its frames to BarcodeScanner. startCamera builds
 * a new analysis use case on a fresh executor. Once the CameraX provider is ready, bindCamera
 * unbinds everything and binds the preview and analysis to the fragment's lifecycle, using the
 * current camera selector and torch setting. switchCamera and toggleTorch change that state and
 * rebuild the whole pipeline through startCamera. Each frame's image proxy is held open until its
 * scan task ends.
 */
package scanner

import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belnoza.model.BarcodeDetectionState
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.common.util.concurrent.ListenableFuture
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraPreviewController(
    private var fragment: Fragment,
    private var preview: PreviewView
) {
    var torchEnabled: Boolean = false
        private set

    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var analysisExecutor: ExecutorService? = null

    fun startCamera(onStateUpdate: (BarcodeDetectionState) -> Unit) {
        // A single-thread executor keeps frame analysis serial and off the main thread. The one of
        // an earlier start (camera switch, torch) is shut down.
        analysisExecutor?.shutdown()
        analysisExecutor = Executors.newSingleThreadExecutor()

        // 640x480 is a target size that the camera may adjust. With KEEP_ONLY_LATEST, newer frames
        // replace each other while a frame is still open, so analysis gets the most recent frame
        // and older ones are dropped rather than queued.
        val imageAnalysis: ImageAnalysis =
            ImageAnalysis.Builder()
                .setTargetResolution(Size(640, 480))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .apply {
                    // The assertion holds because the executor is assigned just above.
                    setAnalyzer(analysisExecutor!!) { imageProxy ->
                        analyzeImage(this@CameraPreviewController, onStateUpdate, imageProxy)
                    }
                }

        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(fragment.requireContext())

        // The listener runs on the main thread after the provider future has completed.
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture, this, imageAnalysis) },
            ContextCompat.getMainExecutor(fragment.requireContext())
        )
    }

    fun switchCamera(onStateUpdate: (BarcodeDetectionState) -> Unit) {
        // Flips between the default back and front cameras, and any other value goes to the back
        // camera.
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
            CameraSelector.DEFAULT_FRONT_CAMERA
        else
            CameraSelector.DEFAULT_BACK_CAMERA

        startCamera(onStateUpdate)
    }

    fun toggleTorch(onStateUpdate: (BarcodeDetectionState) -> Unit) {
        // The new value takes effect in bindCamera, which turns the torch on only if the bound
        // camera has a flash unit.
        torchEnabled = !torchEnabled
        startCamera(onStateUpdate)
    }

    fun stopAnalysis() {
        // The camera stays bound and only the executor is shut down. A later startCamera creates a
        // new executor.
        analysisExecutor?.shutdown()
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        controller: CameraPreviewController,
        imageAnalysis: ImageAnalysis
    ) {
        // get does not block here, because this runs only after the future has completed.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        try {
            // Unbinding first releases the use cases from any earlier start, since each start
            // creates new ones.
            cameraProvider.unbindAll()

            val preview: Preview =
                Preview.Builder().build().also {
                    it.setSurfaceProvider(controller.preview.surfaceProvider)
                }

            val camera: Camera =
                cameraProvider.bindToLifecycle(
                    controller.fragment,
                    controller.cameraSelector,
                    preview,
                    imageAnalysis
                )

            val isTorchAvailable: Boolean = camera.cameraInfo.hasFlashUnit()
            if (isTorchAvailable && controller.torchEnabled) {
                camera.cameraControl.enableTorch(true)
            }
        } catch (e: Exception) {
            // Binding errors are only printed, and onStateUpdate receives nothing.
            e.printStackTrace()
        }
    }

    companion object {
        private fun analyzeImage(
            controller: CameraPreviewController,
            onStateUpdate: (BarcodeDetectionState) -> Unit,
            imageProxy: ImageProxy
        ) {
            val rotationDegrees: Int = imageProxy.imageInfo.rotationDegrees
            val mediaImage = imageProxy.image

            // Frames without a backing media image are skipped (and closed, as below).
            val task: Task<List<Barcode>>? = mediaImage?.let { image ->
                val inputImage: InputImage =
                    InputImage.fromMediaImage(image, rotationDegrees)

                // reportErrors keeps its default of false, so frames with no barcode or a rejected
                // one send no error state. A null return, from no context or no credit, closes the
                // proxy at once through the elvis branch below.
                BarcodeScanner.scanBarcode(
                        controller.fragment.context,
                        inputImage,
                        onStateUpdate = onStateUpdate
                    )

            }
            // The proxy stays open until scanning finishes, because the scanner reads the image
            // buffer asynchronously; with no scan running it is closed at once so the next frame
            // can come.
            task?.addOnCompleteListener { result ->
                closeImageProxyOnComplete(imageProxy, result)
            } ?: imageProxy.close()
        }

        /**
         * Closes the proxy whether the scan succeeded or failed.
         */
        private fun closeImageProxyOnComplete(imageProxy: ImageProxy, task: Task<*>) {
            imageProxy.close()
        }
    }
}
