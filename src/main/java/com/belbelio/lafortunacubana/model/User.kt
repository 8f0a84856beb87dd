package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts JSON missing any field; snake_case names are
 * the exact JSON keys.
 */
@Serializable
data class User(
    val id: Int = 0,
    val name: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String? = null,
    val lastTimeInSystem: String = "",
    val coins: Int = 0,
    val earnedCoins: Int = 0,
    val buyCoins: Int = 0,
    val access_token: String = "",
    val refresh_token: String = "",
    val isAdmin: Boolean = false,
    val havePayments: Boolean = false,
    val telegramUser: String = "",
) {
}
