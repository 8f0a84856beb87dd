/*
 * Decoded game record that maps alias to note and coins to points. number2 and number3 become -1
 * when absent but null when sent as null.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Game(
    val id: String,
    val type: String,
    val status: String,
    @SerialName("alias")
    val note: String,
    @SerialName("coins")
    val points: Int,
    val number1: Int,
    val number2: Int? = -1,
    val number3: Int? = -1,
    @SerialName("created_at")
    val createAt: String,
)
