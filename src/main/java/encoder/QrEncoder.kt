/*
 * Turns a string into a QR code bitmap: ZXing builds a module matrix and each cell is painted in
 * one of two colours. The colours are read when generate runs, so set them before calling it.
 */
package encoder

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Encodes data as a square QR bitmap of the given dimension with ZXing; front colour for the
 * modules, back colour for the rest. High error correction, so a code stays readable under the
 * logo that decorating lays over its centre.
 */
class QrEncoder(
    private val data: String?,
    private val bundle: Bundle?,
    private val type: String,
    private val dimension: Int
) {
    private var frontColor = Color.BLACK
    private var backColor = Color.WHITE

    fun setFrontColor(color: Int) {
        frontColor = color
    }

    fun setBackColor(color: Int) {
        backColor = color
    }

    @Throws(WriterException::class)
    fun generate(margin: Int): Bitmap {
        // MARGIN is the quiet zone around the code, counted in modules; UTF-8 keeps non-ASCII text
        // intact.
        val hints = mapOf(
            EncodeHintType.MARGIN to margin,
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H
        )
        // The matrix can be larger than dimension when the content needs more modules, so the
        // bitmap size comes from the matrix.
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints)
        // Fills row by row: with width 200, index 405 becomes x 5, y 2, which is the stride
        // createBitmap expects.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) frontColor else backColor
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
