/*
 * Error body whose status stays null when absent; message is required.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ErrorMessage(
    val status: String? = null,
    val message: String,
)
