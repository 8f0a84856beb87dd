/*
 * Builds two dashboard pieces: the navigation tab row and a scrolling predictions panel. The tab
 * row reads the user State while composing, so a change in payment or admin status adds or removes
 * the bets and wallet tabs on recomposition. The panel switches on an ApiState held in a State. It
 * shows red error text on failure, a spinner while loading and nothing when idle. On success it
 * draws two side-by-side cards and then three labelled sections, all taken from one Prediction.
 */
package app.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dratavan.BetTapComponent
import app.bradarex.BradarexTabItem
import app.home.screen.HomeTab
import app.profile.compose.ProfileScreen
import wallet.WalletTabItem
import app.ui.components.PredictionCard
import app.ui.components.PredictionSection
import app.ui.theme.FixedColor
import app.ui.theme.FollowedColor
import app.ui.theme.HundredColor
import app.ui.theme.LockColor
import app.ui.theme.ParleColor
import com.belbelio.lafortunacubana.model.Prediction
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.utils.ApiState
import compose.icons.TablerIcons
import compose.icons.tablericons.Lock
import compose.icons.tablericons.Repeat
import compose.icons.tablericons.Tournament

/**
 * Both conditional tabs share one gate, so payment tabs appear or disappear together. The order is
 * home, bets, bradarex, profile, wallet.
 */
@Composable
fun RowScope.DashboardNavigationItems(user: State<User>) {
	TabContent(HomeTab, currentComposer, 0)
	// Reading user.value subscribes this composable to the State, so the gate is checked again
	// whenever the session user changes.
	if (user.value.havePayments || user.value.isAdmin) {
		TabContent(BetTapComponent.instance, currentComposer, 0)
	}
	TabContent(BradarexTabItem, currentComposer, 0)
	TabContent(ProfileScreen, currentComposer, 0)
	if (user.value.havePayments || user.value.isAdmin) {
		TabContent(WalletTabItem.INSTANCE, currentComposer, 0)
	}
}

@Composable
fun DashboardPredictions(paddingValues: PaddingValues, predictionState: State<ApiState<Prediction>>) {
	// The scaffold padding sits outside the scroll and the 16dp padding inside it, so the inner
	// margin scrolls with the content while the scaffold insets stay fixed.
	Column(
		modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(
			rememberScrollState()
		).padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		when (predictionState.value) {
			is ApiState.Error -> {
				val error = predictionState.value as ApiState.Error
				Text(
					text = error.message,
					color = Color.Red
				)
			}
			ApiState.Loading -> CircularProgressIndicator()
			// Idle draws nothing, so the column stays empty.
			ApiState.Idle -> {}
			is ApiState.Success<*> -> {
				// The Success check uses a star projection, so this cast is unchecked; it holds
				// because the parameter is typed ApiState<Prediction>.
				val dto = (predictionState.value as ApiState.Success<Prediction>).data as Prediction
				// Both cards take weight(1f), so they split the width left after the 12dp gap: a
				// 360dp row gives each card 174dp.
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.spacedBy(12.dp)
				) {
					PredictionCard("Fijo", dto.fixed, FixedColor, Modifier.weight(1f))
					PredictionCard("Centena", dto.hundred, HundredColor, Modifier.weight(1f))
				}
				// Single numbers go in the first list, number pairs in the second
				PredictionSection("Corrido", dto.followed, emptyList(), FollowedColor, TablerIcons.Repeat)
				// Parle fills only the pair slot, the reverse of the sections around it.
				PredictionSection("Parle", emptyList(), dto.parle, ParleColor, TablerIcons.Tournament)
				PredictionSection("Candado", dto.lock, emptyList(), LockColor, TablerIcons.Lock)
			}
		}
	}
}
