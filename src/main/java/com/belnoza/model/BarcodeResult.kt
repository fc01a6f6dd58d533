/*
 * Immutable product record for a scanned barcode, holding its identifiers, descriptive text,
 * recorded price range, image links and offers.
 */
package com.belnoza.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing this class and its fields.
 */
@Keep
data class BarcodeResult(
    val asin: String?,
    val brand: String?,
    val category: String?,
    val color: String?,
    val description: String?,
    val dimension: String?,
    val ean: String?,
    val elid: String?,
    val highest_recorded_price: Double,
    val images: List<String>,
    val lowest_recorded_price: Double,
    val model: String?,
    val offers: List<BarcodeOffer>,
    val size: String?,
    val title: String?,
    val upc: String?,
    val weight: String?
)
