/*
 * Wraps a lookup response: a code string plus a nullable product.
 */
package com.rentenix.model

import androidx.annotation.Keep

@Keep
data class ProductResult(
    val code: String,
    val product: Product?
)
