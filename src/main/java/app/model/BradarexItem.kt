package app.model

/** A number of the charada and what it means. */
data class BradarexItem(val number: Int, val description: String)
