package app.profile.compose

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
fun DateTextProvider(
    timestampNow: () -> Long?,
    tomorrow: Boolean,
): String {
    // Day and month are zero-padded and written day first, so day 5 of month 3 becomes "05-03-"
    // followed by the year.
    val formatDate = { date: LocalDate ->
        "${date.day.toString().padStart(2, '0')}-${date.month.number.toString().padStart(2, '0')}-${date.year}"
    }

    val now = timestampNow()
    if (now != null) {
        // The date is taken in UTC, as the date picker hands a day at its midnight in UTC;
        // todayDateString hands the device's local day the same way.
        val today = Instant.fromEpochMilliseconds(now).toLocalDateTime(TimeZone.UTC).date
        if (tomorrow) {
            val tomorrowDate = today.plus(1, DateTimeUnit.DAY)
            return formatDate(tomorrowDate)
        }
        return formatDate(today)
    }

    // Used only when no timestamp is available.
    return if (tomorrow) tomorrowDateString() else todayDateString()
}
