/*
 * Holds a count, nullable next and previous strings, and untyped results.
 */
package app.model

import java.util.ArrayList

data class GamesList(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: ArrayList<*>
)
