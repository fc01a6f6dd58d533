// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served): while bound to the
// running stand-in camera, hands the picture of CameraStandIn to its surface provider (a
// PreviewView), and none once unbound. The provider takes a Bitmap, not a SurfaceRequest.
package androidx.camera.core

import android.graphics.Bitmap

class Preview private constructor() : UseCase() {

    fun interface SurfaceProvider {
        fun onSurfaceRequested(picture: Bitmap?)
    }

    class Builder {
        fun build() = Preview()
    }

    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
        show()
    }

    override fun bind(camera: Camera) {
        super.bind(camera)
        show()
    }

    override fun unbind() {
        super.unbind()
        show()
    }

    private fun show() {
        surfaceProvider?.onSurfaceRequested(camera?.let { CameraStandIn.picture })
    }
}
