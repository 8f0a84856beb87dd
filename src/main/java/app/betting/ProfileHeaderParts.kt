package app.betting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dratavan.ScreenContent
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import cafe.adriel.voyager.navigator.Navigator

/** The user's initial in a circle. */
@Composable
fun ProfileAvatar(name: String) = InitialsCircle(name.trim().take(1).uppercase(), 48.dp)

/** Initials in a red circle of the given size. */
@Composable
fun InitialsCircle(initials: String, size: Dp) {
    Box(
        modifier = Modifier.size(size).background(Color(0xFFC62828), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(initials, color = Color.White, fontWeight = FontWeight.Bold)
    }
}

/** The header's predictions button: dratavan ScreenContent case 8 (comet icon and "Predicciones"). */
@Composable
fun ProfileActionButton(onClick: () -> Unit, enabled: Boolean) {
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF011D4D)),
    ) {
        ScreenContent(8).invoke(currentComposer, 0)
    }
}

/**
 * What the predictions button does: it asks for the predictions, which shows the confirmation of
 * their cost (the home screen's dialog) or that the coins fall short.
 */
class ProfileClickAction(
    private val predictionCost: Int,
    private val profile: Profile,
    private val dashboardViewModel: DashboardViewModel,
    private val navigator: Navigator,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
