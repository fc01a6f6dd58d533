// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions (not served): the
// formats to look for (Barcode.FORMAT_* bits; FORMAT_ALL_FORMATS = all) as ZXing decode hints.
// enableAllPotentialBarcodes makes the search try harder.
package com.google.mlkit.vision.barcode

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.DecodeHintType

class BarcodeScannerOptions private constructor(internal val hints: Map<DecodeHintType, Any>) {

    class Builder {
        private val hints = mutableMapOf<DecodeHintType, Any>()

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            val all = intArrayOf(format, *moreFormats)
            if (Barcode.FORMAT_ALL_FORMATS in all) {
                hints.remove(DecodeHintType.POSSIBLE_FORMATS)
            } else {
                val mask = all.fold(0) { m, f -> m or f }
                hints[DecodeHintType.POSSIBLE_FORMATS] =
                    Barcode.FORMATS.filterValues { it and mask != 0 }.keys.toList()
            }
            return this
        }

        fun enableAllPotentialBarcodes(): Builder {
            hints[DecodeHintType.TRY_HARDER] = true
            return this
        }

        fun build() = BarcodeScannerOptions(hints.toMap())
    }
}
