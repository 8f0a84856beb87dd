/*
 * Serializable holder for a count and a next string; next is non-nullable, so a null next fails
 * decoding.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class GameResult(
    val count: Int,
    val next: String,
)
