package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when a key is absent; property names double
 * as the JSON keys.
 */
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
    val isAdmin: Boolean = false,
    val total_games: Int = 0,
    val total_wins: Int = 0,
    val total_pending: Int = 0,
    val runnerCoins: Int = 0,
    val runnerIncome: Int = 0,
    val havePayments: Boolean = false,
)
