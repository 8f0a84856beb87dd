/*
 * Holds one page of Game results, with a count and nullable next and previous strings.
 */
package com.belbelio.lafortunacubana.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PlayerGame(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<Game>
)
