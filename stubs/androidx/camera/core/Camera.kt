// Stand-in for CameraX's androidx.camera.core.Camera, CameraInfo and CameraControl (CameraX is
// not served): one binding of the stand-in camera device (see CameraStandIn). It runs while its
// lifecycle owner is at least STARTED; the back camera has a flash unit, the front one none.
package androidx.camera.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class Camera internal constructor(selector: CameraSelector, internal val owner: LifecycleOwner) {
    internal val running get() = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    val cameraInfo = object : CameraInfo {
        override fun hasFlashUnit() = selector === CameraSelector.DEFAULT_BACK_CAMERA
    }

    val cameraControl = object : CameraControl {
        // Returns nothing in this stub, unlike CameraX, whose enableTorch returns a
        // ListenableFuture for the torch change.
        override fun enableTorch(torch: Boolean) {
            CameraStandIn.torchOn = torch && cameraInfo.hasFlashUnit()
        }
    }
}

interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

interface CameraControl {
    fun enableTorch(torch: Boolean)
}
