package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequest(
    val coins: Int,
    val phone: String,
    val telegramUser: String,
)
