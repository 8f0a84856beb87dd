/*
 * Holds a user's account record in a form kotlinx.serialization can read from and write to JSON,
 * mapping snake_case keys onto the Kotlin properties.
 */
package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property has a default, so a key missing from the JSON decodes as an empty string, zero,
 * false or null instead of failing. Properties without SerialName, such as access_token, use their
 * own names as keys.
 */
@Serializable
data class User(
    val id: Int = 0,
    @SerialName("first_name")
    val name: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    val email: String = "",
    val phone: String? = null,
    val lastTimeInSystem: String = "",
    @SerialName("total_coins")
    val coins: Int = 0,
    @SerialName("earned_coins")
    val earnedCoins: Int = 0,
    @SerialName("buy_coins")
    val buyCoins: Int = 0,
    val access_token: String = "",
    val refresh_token: String = "",
    @SerialName("is_admin")
    val isAdmin: Boolean = false,
    @SerialName("have_payments")
    val havePayments: Boolean = false,
    @SerialName("telegram_user")
    val telegramUser: String = "",
) {
}
