package state

import androidx.compose.runtime.MutableState
import app.profile.compose.BetFilter
import app.profile.compose.todayDateString
import app.profile.compose.tomorrowDateString

/**
 * A filter chosen on the profile: it becomes the shown filter, and today's filter also sets the
 * dates to today. A custom day keeps the dates until one is picked on the date sheet.
 */
class BetFilterSelection(
    private val filter: MutableState<BetFilter>,
    private val fromDate: MutableState<String>,
    private val toDate: MutableState<String>,
) : (BetFilter) -> Unit {
    override fun invoke(newFilter: BetFilter) {
        filter.value = newFilter
        if (newFilter == BetFilter.HOY) {
            fromDate.value = todayDateString()
            toDate.value = tomorrowDateString()
        }
    }
}
