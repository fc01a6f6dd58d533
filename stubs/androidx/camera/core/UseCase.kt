// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not served): what can be bound
// to the stand-in camera (see CameraStandIn); `camera` is set while bound.
package androidx.camera.core

abstract class UseCase internal constructor() {
    @Volatile
    internal var camera: Camera? = null

    internal open fun bind(camera: Camera) {
        this.camera = camera
    }

    internal open fun unbind() {
        camera = null
    }
}
