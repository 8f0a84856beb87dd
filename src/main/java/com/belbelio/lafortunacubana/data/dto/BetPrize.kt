/*
 * Serializable payout table that maps each snake_case JSON key to a camelCase Int property; all
 * five keys are required when decoding.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BetPrize(
    @SerialName("parle_pay")
    val parlePay: Int,
    @SerialName("lock_pay")
    val lockPay: Int,
    @SerialName("fixed_pay")
    val fixedPay: Int,
    @SerialName("followed_pay")
    val followedPay: Int,
    @SerialName("hundred_pay")
    val hundredPay: Int,
)
