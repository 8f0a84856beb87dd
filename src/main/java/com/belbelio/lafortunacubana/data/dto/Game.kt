package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

/**
 * If number2 or number3 is absent it becomes -1, and an explicit null stays null.
 */
@Serializable
data class Game(
    val id: String,
    val type: String,
    val status: String,
    val note: String,
    val points: Int,
    val number1: Int,
    val number2: Int? = -1,
    val number3: Int? = -1,
    val createAt: String,
)
