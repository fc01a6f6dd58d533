// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (ML Kit is not served): an
// upright 8-bit luminance picture made from a Bitmap (pixels blended on white) or from the Y
// plane of a YUV media image, turned by the given clockwise rotation. The ML Kit barcode and text
// stand-ins read it.
package com.google.mlkit.vision.common

import android.graphics.Bitmap
import android.media.Image

class InputImage private constructor(
    internal val width: Int,
    internal val height: Int,
    internal val luminance: ByteArray
) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val luminance = ByteArray(w * h) { i ->
                val p = pixels[i]
                val a = p ushr 24
                val gray = (299 * (p shr 16 and 255) + 587 * (p shr 8 and 255) + 114 * (p and 255)) / 1000
                ((gray * a + 255 * (255 - a)) / 255).toByte()
            }
            return rotated(w, h, luminance, rotationDegrees)
        }

        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val w = image.width
            val luminance = ByteArray(w * image.height) { i ->
                buffer.get(i / w * plane.rowStride + i % w * plane.pixelStride)
            }
            return rotated(w, image.height, luminance, rotationDegrees)
        }

        private fun rotated(w: Int, h: Int, l: ByteArray, degrees: Int): InputImage =
            when ((degrees % 360 + 360) % 360) {
                90 -> InputImage(h, w, ByteArray(w * h) { i -> l[(h - 1 - i % h) * w + i / h] })
                180 -> InputImage(w, h, ByteArray(w * h) { i -> l[w * h - 1 - i] })
                270 -> InputImage(h, w, ByteArray(w * h) { i -> l[i % h * w + w - 1 - i / h] })
                else -> InputImage(w, h, l)
            }
    }
}
