// Stand-in for CameraX's androidx.camera.core.ImageProxy and ImageInfo (CameraX is not served):
// one analysis frame of the stand-in camera (see CameraStandIn); close() lets the next come.
package androidx.camera.core

import android.media.Image

/**
 * Has no width, height, format, planes or crop accessors, unlike CameraX's ImageProxy, and image
 * is not marked ExperimentalGetImage in this stub.
 */
interface ImageProxy : AutoCloseable {
    val imageInfo: ImageInfo
    val image: Image?
    override fun close()
}

interface ImageInfo {
    val rotationDegrees: Int
}
