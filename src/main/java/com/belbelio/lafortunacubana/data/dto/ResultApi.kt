/*
 * Describes one result record: string fields, followed and lock string lists, and parle as a list
 * of string lists.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResultApi(
    val id: String,
    val date: String,
    val day_period: String,
    val complete_number: String,
    val hundred: String,
    val fixed: String,
    val followed: List<String>,
    val lock: List<String>,
    val parle: List<List<String>>
)
