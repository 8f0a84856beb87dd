/*
 * Draws one of two layouts, chosen by type. Type 0 is a Scaffold with the home top bar, a floating
 * button built from the URI handler, and ScreenContent in home mode. Any other type is a
 * date-selection sheet: a heading, a DatePicker and Cancel and Confirm buttons. Most parameters
 * are nullable because each branch uses only its own subset, and it unwraps those with !!. Confirm
 * hands the current date and sheet flag to onDateSelected.
 */
package app.home.screen

import androidx.compose.ui.platform.UriHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshAndSheetContent(
    type: Int,
    platformService: UriHandler?,
    viewModel: HomeViewModel?,
    dashboardViewModel: DashboardViewModel?,
    homeUiState: State<HomeState>?,
    profile: MutableState<Profile?>?,
    datePickerState: DatePickerState?,
    onDismiss: () -> Unit,
    onDateSelected: (Long?, Boolean) -> Unit,
    selectedDate: State<Long?>?,
    showDateSheet: MutableState<Boolean>?,
) {
    // Type 0 needs platformService, and ScreenContent needs viewModel, profile, homeUiState and
    // dashboardViewModel, to be non-null. Other types need datePickerState, selectedDate and
    // showDateSheet. A missing one throws NullPointerException when its branch runs.
    when (type) {
        0 -> {
            // The Scaffold's padding goes on as innerPadding, so the home column starts below the
            // top bar. The login-only arguments are null because ScreenContent's type 0 branch
            // never reads them.
            Scaffold(
                topBar = { HomeTopBar() },
                floatingActionButton = { HomeFloatingButton(platformService!!) },
            ) { paddingValues ->
                ScreenContent(
                    type = 0,
                    authInfo = profile,
                    viewModel = viewModel,
                    dashboardViewModel = dashboardViewModel,
                    homeUiState = homeUiState,
                    loginViewModel = null,
                    loginUiState = null,
                    session = null,
                    navigator = null,
                    innerPadding = paddingValues
                )
            }
        }

        else -> {
            // The bottom padding of 24dp keeps the button row clear of the sheet's lower edge.
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
                Text(
                    text = "Seleccionar Fecha",
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    style = MaterialTheme.typography.headlineSmall
                )
                // The fixed height of 450dp gives the DatePicker a bounded box to fill, because it
                // uses fillMaxSize.
                Box(modifier = Modifier.fillMaxWidth().height(450.dp).padding(horizontal = 16.dp)) {
                    // Title, headline and mode toggle are switched off, so the Text above is the
                    // only heading and the picker stays in calendar mode.
                    DatePicker(
                        state = datePickerState!!,
                        modifier = Modifier.fillMaxSize(),
                        title = null,
                        headline = null,
                        showModeToggle = false
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Cancel calls onDismiss directly and sends no date.
                    TextButton(onClick = onDismiss) {
                        Text("Cancelar")
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The lambda is rebuilt only when onDateSelected changes. It reads
                    // selectedDate and showDateSheet through .value at click time, so the values
                    // current at the tap are sent, not the values at composition.
                    val onConfirm = remember(onDateSelected) {
                        { onDateSelected(selectedDate!!.value, showDateSheet!!.value) }
                    }
                    Button(onClick = onConfirm) {
                        Text("Usar fecha")
                    }
                }
            }
        }
    }
}
