/*
 * Runs a CameraX session for a fragment in one of two modes: barcode analysis, which feeds each
 * frame to BarcodeReader, or still capture, which saves a JPEG to a cache file and rewrites it
 * upright from its EXIF orientation. bindCamera must run before capturePhoto, because bindCamera
 * creates the ImageCapture use case. The camera and torch toggles flip shared fields and then
 * rebind everything, so callers pass the same mode flag and callback they gave bindCamera. The
 * analysis executor is replaced on every bind; releaseExecutor shuts down the current one.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import api.config.ImageFileStore
import com.google.mlkit.vision.common.InputImage
import androidx.camera.core.resolutionselector.ResolutionStrategy
import zaltetor.util.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraController(
    private val fragment: Fragment,
    private val previewView: PreviewView
) {
    /**
     * Null until bindCamera runs; while it is null, capturePhoto returns without doing anything.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Read only inside bindCamera, where it sets the capture flash mode and turns on the torch
     * when a flash unit exists.
     */
    private var torchEnabled = false
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var executor: ExecutorService? = null

    /**
     * Returns 0 for a null file or unreadable EXIF, and -1 when the orientation tag is absent.
     * Both values fall into the else branch of rotateBitmapByExif, so the bitmap is left
     * unrotated.
     */
    private fun readExifOrientation(file: File?): Int {
        val exif = file?.let {
            try {
                ExifInterface(it.absolutePath)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        } ?: return 0

        return exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, -1
        )
    }


    @OptIn(androidx.camera.core.ExperimentalGetImage::class)
    private fun processFrame(onStateUpdate: (Any) -> Unit, imageProxy: ImageProxy) {
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        val mediaImage = imageProxy.image ?: return
        val image = InputImage.fromMediaImage(mediaImage, rotationDegrees)
        val context = fragment.context

        if (!AppUtils.hasContext(context)) return

        // The frame is closed only after the scan task completes. Under STRATEGY_KEEP_ONLY_LATEST,
        // newer frames replace one another until then, so at most one scan runs at a time.
        BarcodeReader.scanImage(context, image, onStateUpdate = onStateUpdate).addOnCompleteListener { imageProxy.close() }
    }

    /**
     * Maps the EXIF orientation to a matrix. For example, ORIENTATION_ROTATE_90 gives a 90-degree
     * rotation, and ROTATE_270 uses -90, which is the same turn.
     */
    private fun rotateBitmapByExif(file: File): Bitmap {
        val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)
        val orientation = readExifOrientation(file)

        val matrix = Matrix()

        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> return originalBitmap // no rotation needed
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            // Rotating 180 degrees and then mirroring horizontally is the same as a vertical flip.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setRotate(180f).also { matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_TRANSPOSE -> matrix.setRotate(90f).also { matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_TRANSVERSE -> matrix.setRotate(-90f).also { matrix.postScale(-1f, 1f) }
            else -> return originalBitmap
        }

        // A quarter-turn swaps the dimensions: a 4000x3000 source becomes 3000x4000. Passing true
        // filters the pixels while they are transformed.
        return try {
            Bitmap.createBitmap(
                originalBitmap, 0, 0,
                originalBitmap.width, originalBitmap.height,
                matrix, true
            )
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            // On OutOfMemoryError, the unrotated original is returned and later written back as
            // is.
            originalBitmap // fallback to original if crash
        }
    }

    /**
     * Overwrites the file's contents, and use closes the stream even if compress throws.
     */
    private fun writeBitmapToFile(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
        FileOutputStream(file).use { out ->
            bitmap.compress(format, quality, out)
            out.flush()
        }
    }

    /**
     * Each capture uses the same file name, so every photo replaces the previous one in the cache
     * subdirectory.
     */
    fun capturePhoto(onCaptured: (File) -> Unit) {
        val imageCapture = imageCapture ?: return
        val dir = ImageFileStore.getCacheSubdir(fragment.requireContext())
        val photoFile = File(dir, "capturedPhoto.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(fragment.requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    Log.e("XXXX_", "onError: $exception")
                }

                // Unbinding stops the preview and all use cases, and the camera stays off until
                // bindCamera runs again. This callback runs on the main executor, so decoding,
                // rotating and re-encoding all happen on the main thread.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        cameraProvider?.unbindAll()

                    val rotatedBitmap = rotateBitmapByExif(photoFile)
                    // Quality 100 keeps re-encoding loss low. Bitmap.compress writes no EXIF
                    // orientation, so the pixels themselves now carry the upright orientation.
                    writeBitmapToFile(photoFile, rotatedBitmap, Bitmap.CompressFormat.JPEG, 100)

                    onCaptured(photoFile)
                }
            }
        )
    }

    /**
     * Rebuilds every use case on each call, including camera and torch toggles. Each call also
     * creates a fresh single-thread executor, shutting down the one before.
     */
    fun bindCamera(
        isPhotoCapture: Boolean,
        onStateUpdate: (Any) -> Unit
    ) {
        executor?.shutdown()
        executor =  Executors.newSingleThreadExecutor()

        val resolutionSelector = ResolutionSelector.Builder().setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY).build()

        val analyzer = ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        // The analyzer is attached only in analysis mode; in photo mode it is built but never
        // bound.
        if (!isPhotoCapture) analyzer.setAnalyzer(executor!!) { imageProxy -> processFrame(onStateUpdate, imageProxy) }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())

        // Flash mode and target rotation are fixed when the use case is built, so torch or display
        // changes take effect only on the next bind.
        imageCapture = ImageCapture.Builder()
            .setFlashMode(if (torchEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
            .setTargetRotation(previewView.getDisplay().getRotation())
            .build()

        // Runs on the main thread once the provider is ready. It unbinds everything first, so a
        // rebind from a toggle replaces the earlier use cases instead of adding to them.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            try {
                cameraProvider?.unbindAll()

                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.getSurfaceProvider())

                // Binds the preview plus exactly one of capture or analysis to the fragment's view
                // lifecycle, so the camera stops when that view is destroyed.
                val camera =
                    cameraProvider?.bindToLifecycle(
                        fragment.getViewLifecycleOwner(),
                        cameraSelector, preview,
                        if (isPhotoCapture) imageCapture!! else analyzer
                    )

                // On a camera without a flash unit, torchEnabled stays true but has no effect
                // here.
                if (camera?.cameraInfo?.hasFlashUnit() == true && torchEnabled) {
                    camera.cameraControl.enableTorch(true)
                }
            } catch (e: Exception) {
                // Bind failures are only printed; onStateUpdate receives no state for them.
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(fragment.requireContext()))
    }

    /**
     * Switches between the default back and front cameras. The torch setting carries over to the
     * new camera.
     */
    fun toggleCamera(isPhotoCapture: Boolean, onStateUpdate: (Any) -> Unit) {
        cameraSelector =
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

        bindCamera(isPhotoCapture, onStateUpdate)
    }

    fun toggleTorch(isPhotoCapture: Boolean, onStateUpdate: (Any) -> Unit) {
        torchEnabled = !torchEnabled
        bindCamera(isPhotoCapture, onStateUpdate)
    }

    fun isTorchEnabled(): Boolean = torchEnabled

    /**
     * Shutdown lets queued frames finish but does not unbind the camera. A later bindCamera
     * creates a fresh executor.
     */
    fun releaseExecutor() {
        executor?.shutdown()
    }
}
