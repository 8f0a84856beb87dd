/*
 * Pairs a date string and a DayPeriod with a ResultItem list; decoding fails if any key is
 * missing.
 */
package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable
import app.model.DayPeriod

@Serializable
data class Result(
    val date: String,
    val periodo: DayPeriod,
    val items: List<ResultItem>
)
