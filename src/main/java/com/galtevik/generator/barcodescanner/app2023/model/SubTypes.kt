/*
 * Describes one selectable sub-type by an id and integer icon, title and hint values, with rowType
 * defaulting to 7; the companion constants give fixed id values.
 */
package com.galtevik.generator.barcodescanner.app2023.model

import androidx.annotation.Keep

@Keep
data class SubTypes(
    val id: Int,
    val icon: Int,
    val title: Int,
    val hint: Int,
    val rowType: Int = 7
) {
    companion object {
        const val ID_WHATSAPP = 3
        const val ID_FACEBOOK = 11
        const val ID_LINKEDIN = 22
        const val ID_YOUTUBE = 33
        const val ID_INSTAGRAM = 44
        const val ID_TWITTER = 55
    }
}
