/*
 * Optional year and description for one death entry, kept from shrinking.
 */
package com.jalmeria.model

import androidx.annotation.Keep

@Keep
data class Deaths(val year: String? = null, val desc: String? = null)
