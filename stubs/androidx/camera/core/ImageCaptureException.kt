// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (CameraX is not served): why
// a capture of the stand-in camera failed.
package androidx.camera.core

/**
 * Carries no error code in this stub, unlike CameraX's, whose constructor takes an
 * imageCaptureError code first.
 */
class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)
