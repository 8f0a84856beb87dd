/*
 * Holds a user's account details, coin balances and game counts for JSON exchange through
 * kotlinx.serialization. Every property has a default, so a key missing from the JSON decodes to
 * 0, an empty string or false.
 */
package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Profile(
    val id: Int = 0,
    val first_name: String = "",
    val email: String = "",
    val phone: String = "",
    val lastTimeInSystem: String = "",
    val total_coins: Int = 0,
    val earned_coins: Int = 0,
    val buy_coins: Int = 0,
    @SerialName("is_admin")
    val isAdmin: Boolean = false,
    val total_games: Int = 0,
    val total_wins: Int = 0,
    val total_pending: Int = 0,
    @SerialName("runner_coins")
    val runnerCoins: Int = 0,
    @SerialName("runner_income")
    val runnerIncome: Int = 0,
    @SerialName("have_payments")
    val havePayments: Boolean = false,
)
