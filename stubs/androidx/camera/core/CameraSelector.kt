// Stand-in for CameraX's androidx.camera.core.CameraSelector (CameraX is not served): picks the
// back or the front lens of the stand-in camera (see CameraStandIn).
package androidx.camera.core

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector()
    }
}
