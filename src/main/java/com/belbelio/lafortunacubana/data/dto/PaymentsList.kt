/*
 * Serializable page of Payment results with a count; next and previous are nullable, unlike next
 * in GameResult.
 */
package com.belbelio.lafortunacubana.data.dto

import com.belbelio.lafortunacubana.model.Payment
import kotlinx.serialization.Serializable

@Serializable
data class PaymentsList(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<Payment>
)
