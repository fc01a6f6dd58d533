/*
 * Groups nullable event, birth and death lists under one month and day.
 */
package com.jalmeria.model

import androidx.annotation.Keep

@Keep
data class HistoricEventModel(
    val month: Int,
    val day: Int,
    val events: List<Events>? = null,
    val births: List<Births>? = null,
    val deaths: List<Deaths>? = null
)
