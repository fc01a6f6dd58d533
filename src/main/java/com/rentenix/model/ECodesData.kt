/*
 * Pairs a language string with a URL string.
 */
package com.rentenix.model

import androidx.annotation.Keep

@Keep
data class ECodesData(
    val lang: String,
    val url: String
)
