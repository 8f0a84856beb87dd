package app.betting

/** A draw's numbers for one bet type, as the result cards show them. */
sealed class BetType
