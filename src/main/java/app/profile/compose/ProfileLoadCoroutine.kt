/*
 * Reads both date states when load is called, asks the view model to fetch bets for that range,
 * and then asks it to fetch the profile.
 */
package app.profile.compose

import androidx.compose.runtime.MutableState
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel

class ProfileLoadCoroutine(
    private val viewModel: ProfileViewModel,
    private val fromDate: MutableState<String>,
    private val toDate: MutableState<String>,
) {
    fun load() {
        viewModel.fetchBets(
            fromDate = fromDate.value,
            toDate = toDate.value,
        )
        viewModel.fetchProfile()
    }
}
