/*
 * Serializable request body with coins, a number list and a type; note is written under the JSON
 * key alias.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class GameListPost(
    @SerialName("alias")
    val note: String,
    val coins: Int,
    val number1: List<Int>,
    val type: String,
)
