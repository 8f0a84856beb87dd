/*
 * Request body whose property name is used verbatim as the JSON key.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class FCMRequest(
    val fcm_token: String,
)
