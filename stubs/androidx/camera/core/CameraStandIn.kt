// Stand-in for the camera device behind CameraX (no device can be had here); the CameraX
// stand-ins in androidx.camera.* use it. It holds the picture the camera sees: a run or a test
// sets it with `CameraStandIn.picture = bitmap` (Java: CameraStandIn.setPicture(bitmap)); null
// (the start) means no frames. While a use case is bound and its owner is at least STARTED: a
// Preview's PreviewView shows the picture (as it was at bind time), an ImageAnalysis gets the
// picture as a YUV_420_888 ImageProxy frame about every 100 ms (the next only after the last one
// is closed), and ImageCapture.takePicture writes it as a JPEG. The back camera has a flash unit,
// the front one none; torchOn tells whether CameraControl.enableTorch lit it.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer

object CameraStandIn {
    @JvmStatic
    @Volatile
    var picture: Bitmap? = null

    @JvmStatic
    @Volatile
    var torchOn = false
        internal set

    @Volatile
    private var luminance: Pair<Bitmap, ByteArray>? = null

    /** The picture as a camera frame, or null when no picture is set. */
    internal fun frame(): Image? {
        val p = picture ?: return null
        val y = luminance?.takeIf { it.first === p }?.second ?: yPlane(p).also { luminance = p to it }
        return Frame(p.width, p.height, y)
    }

    private fun yPlane(p: Bitmap): ByteArray {
        val pixels = IntArray(p.width * p.height)
        p.getPixels(pixels, 0, p.width, 0, 0, p.width, p.height)
        return ByteArray(pixels.size) { i ->
            val c = pixels[i]
            ((299 * (c shr 16 and 255) + 587 * (c shr 8 and 255) + 114 * (c and 255)) / 1000).toByte()
        }
    }

    private class Frame(private val w: Int, private val h: Int, private val y: ByteArray) : Image() {
        private val time = System.nanoTime()
        /**
         * Both chroma planes share one array of the neutral value 128, so frames are grey, unlike
         * a camera's YUV_420_888 frames, which carry colour.
         */
        private val chroma = ByteArray((w + 1) / 2 * ((h + 1) / 2)) { 128.toByte() }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = time
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> =
            arrayOf(plane(y, w, 1), plane(chroma, (w + 1) / 2, 1), plane(chroma, (w + 1) / 2, 1))
        /**
         * Frees nothing in this stub, unlike a camera Image, whose close releases its buffer back
         * to its reader.
         */
        override fun close() {}

        private fun plane(bytes: ByteArray, rowStride: Int, pixelStride: Int) = object : Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = pixelStride
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer()
        }
    }
}
