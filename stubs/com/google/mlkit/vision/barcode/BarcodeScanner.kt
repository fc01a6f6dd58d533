// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (not served): decodes every
// code in the image with ZXing core, on the calling thread, and returns a completed
// play-services Task of the Barcodes found (empty list when none; a failed Task on an error).
// close() has no native detector to release.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {

    fun process(image: InputImage): Task<List<Barcode>> = try {
        val source = PlanarYUVLuminanceSource(
            image.luminance, image.width, image.height, 0, 0, image.width, image.height, false
        )
        val results = try {
            GenericMultipleBarcodeReader(MultiFormatReader())
                .decodeMultiple(BinaryBitmap(HybridBinarizer(source)), options.hints)
        } catch (e: NotFoundException) {
            emptyArray()
        }
        Tasks.forResult(results.map { Barcode(it) })
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun close() {}
}
