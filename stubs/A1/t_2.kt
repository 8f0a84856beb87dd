// kotlinx-datetime's Instant.toLocalDateTime(TimeZone) under its obfuscated name (A1.t_2.l).
@file:Suppress("ClassName")
@file:OptIn(ExperimentalTime::class)

package A1

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object t_2 {
    fun l(instant: Instant, zone: TimeZone) = instant.toLocalDateTime(zone)
}
