/*
 * Holds one serializable prediction: two single strings, two string lists, and parle as a list of
 * string lists.
 */
package com.belbelio.lafortunacubana.model

import kotlinx.serialization.Serializable

@Serializable
data class Prediction(
    val hundred: String,
    val fixed: String,
    val followed: List<String>,
    val lock: List<String>,
    val parle: List<List<String>>
)
