package app.model

import kotlinx.serialization.Serializable

/** The two daily draws: midday and evening. */
@Serializable
enum class DayPeriod { Mediodia, Noche }
