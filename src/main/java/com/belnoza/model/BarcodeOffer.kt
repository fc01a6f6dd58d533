/*
 * One merchant offer for a product. Every field except price and updated_t may be null, and @Keep
 * preserves the snake_case property names.
 */
package com.belnoza.model

import androidx.annotation.Keep

@Keep
data class BarcodeOffer(
    val availability: String?,
    val condition: String?,
    val currency: String?,
    val domain: String?,
    val link: String?,
    val list_price: String?,
    val merchant: String?,
    val price: Double,
    val shipping: String?,
    val title: String?,
    val updated_t: Long
)
