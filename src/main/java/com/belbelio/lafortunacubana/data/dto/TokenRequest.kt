/*
 * Serializes to an object with a single string field, token.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TokenRequest(
    val token: String
)
