/*
 * Wraps a page of ResultApi records, with a count, nullable next and previous strings, and an
 * integer prediction cost.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * predictionCost is read from the prediction_cost key, and decoding fails when that key is missing
 * because the field has no default.
 */
@Serializable
data class ResultResponse(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<ResultApi>,
    @SerialName("prediction_cost")
    val predictionCost: Int
)
