/*
 * Sealed so that a when over these three detection states (idle, a detected ML Kit barcode, or an
 * error) can be exhaustive.
 */
package com.belnoza.model

import androidx.annotation.Keep
import com.google.mlkit.vision.barcode.common.Barcode

@Keep
sealed class BarcodeDetectionState {
    object Idle : BarcodeDetectionState()
    data class Detected(val barcode: Barcode) : BarcodeDetectionState()
    data class Error(val error: ErrorType) :
        BarcodeDetectionState() // Xử lý lỗi
}
