/*
 * Holds one payment record for kotlinx serialization, with amount and time kept as strings and an
 * admin that may be null.
 */
package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val id: String,
    val user: User,
    val type: String,
    val amount: String,
    val time: String,
    val status: String,
    val admin: User?
)
