/*
 * Optional year and description for one event entry, kept from shrinking.
 */
package com.jalmeria.model

import androidx.annotation.Keep

@Keep
data class Events(val year: String? = null, val desc: String? = null)
