/*
 * Serializable request body with coins, three single numbers and a type; note maps to the JSON key
 * alias.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class GamePost(
    @SerialName("alias")
    val note: String,
    val coins: Int,
    val number1: Int,
    val number2: Int,
    val number3: Int,
    val type: String,
)
