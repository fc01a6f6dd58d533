// Stand-in for CameraX's androidx.camera.core.ImageCapture (CameraX is not served): while bound,
// takePicture writes the picture of CameraStandIn as a JPEG to the output file and reports it on
// the given executor; unbound, or with no picture, it reports an error. Flash mode and target
// rotation are taken and not used (the picture is already upright).
package androidx.camera.core

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase() {

    class Builder {
        fun setFlashMode(flashMode: Int) = this
        fun setTargetRotation(rotation: Int) = this
        fun build() = ImageCapture()
    }

    class OutputFileOptions private constructor(internal val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults internal constructor(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val picture = CameraStandIn.picture
        val error = when {
            camera?.running != true -> ImageCaptureException("Camera is not running", null)
            picture == null -> ImageCaptureException("The camera sees no picture", null)
            else -> try {
                // The file is written on the calling thread before takePicture returns, unlike
                // CameraX, which captures and saves in the background and only reports on the
                // executor.
                FileOutputStream(options.file).use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                null
            } catch (e: IOException) {
                ImageCaptureException("Cannot write " + options.file, e)
            }
        }
        executor.execute {
            if (error != null) callback.onError(error)
            else callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
        }
    }

    companion object {
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
    }
}
