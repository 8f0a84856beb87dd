package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized JSON keys.
 */
@Serializable
data class BetPrize(
    val parlePay: Int,
    val lockPay: Int,
    val fixedPay: Int,
    val followedPay: Int,
    val hundredPay: Int,
)
