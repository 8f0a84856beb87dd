package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

/**
 * Same fields as GamePost, but the picked numbers travel as one list of any length.
 */
@Serializable
data class GameListPost(
    val note: String,
    val coins: Int,
    val number1: List<Int>,
    val type: String,
)
