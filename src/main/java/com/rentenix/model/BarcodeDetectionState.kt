/*
 * Scanner states: idle, a detected value that may be null, or an error.
 */
package com.rentenix.model

import androidx.annotation.Keep

@Keep
sealed class BarcodeDetectionState {

    object Idle : BarcodeDetectionState()
    data class Detected(val barcodeOrIngredient: String?) : BarcodeDetectionState()
    data class Error(val error: ErrorType) : BarcodeDetectionState()
}
