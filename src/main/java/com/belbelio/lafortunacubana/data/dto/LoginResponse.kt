/*
 * Serializable login reply carrying refresh and access strings and a nested User.
 */
package com.belbelio.lafortunacubana.data.dto

import com.belbelio.lafortunacubana.model.User
import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val refresh: String,
    val access: String,
    val user: User
)
