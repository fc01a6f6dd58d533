/*
 * @SerializedName maps the JSON key "items" to barcodeResult, and the other properties keep their
 * own names.
 */
package com.belnoza.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BarcodeRequest(
    val code: String,
    @SerializedName("items")
    val barcodeResult: List<BarcodeResult>,
    val offset: Int,
    val total: Int
)
