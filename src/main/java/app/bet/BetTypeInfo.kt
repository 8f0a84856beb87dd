package app.bet

/** How a bet type is played: its name, what it is, how many numbers it takes, their hints and an example. */
data class BetTypeInfo(
    val name: String,
    val description: String,
    val cantNumbers: Int,
    val infoDetail: List<String>,
    val example: String,
)
