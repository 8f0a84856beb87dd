/*
 * Pairs an integer coin amount with an integer user id, serialized through kotlinx.serialization.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class RechargeExtract(
    val coins: Int,
    val user: Int
)
