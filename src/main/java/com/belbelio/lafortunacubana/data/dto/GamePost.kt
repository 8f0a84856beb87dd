package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class GamePost(
    val note: String,
    val coins: Int,
    val number1: Int,
    val number2: Int,
    val number3: Int,
    val type: String,
)
