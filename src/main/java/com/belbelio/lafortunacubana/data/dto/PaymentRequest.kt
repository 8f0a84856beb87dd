/*
 * Serializable payment body with coins, phone and telegramUser, the last written under the JSON
 * key telegram_user.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PaymentRequest(
    val coins: Int,
    val phone: String,
    @SerialName("telegram_user")
    val telegramUser: String,
)
