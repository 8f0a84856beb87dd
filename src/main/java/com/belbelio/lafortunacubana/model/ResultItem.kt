/*
 * Pairs a BetType with its numbers, kept as strings; both JSON keys are required.
 */
package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable
import app.model.BetType

@Serializable
data class ResultItem(
    val type: BetType,
    val numbers: List<String>
)
