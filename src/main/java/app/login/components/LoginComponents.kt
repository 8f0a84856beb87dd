/*
 * Draws the login logo and the Google sign-in button, which is disabled and shows progress while
 * isLoading is true.
 */
package app.login.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bet.ui.BetScreenContent
import app.compose.ComposeLambda
import app.model.DefaultProvider

/** The app's logo (app/compose/ComposeLambda case 18), the "img" drawable. */
@Composable
fun LoginHeader() {
    // remember without keys builds the lambda and reads DefaultProvider(21) only on the first
    // composition.
    remember { ComposeLambda(18, DefaultProvider(21)()) }.invoke(currentComposer, 0)
}

/** "Continuar con Google" (BetScreenContent mode 1), or its progress while signing in. */
@Composable
fun SignInButton(isLoading: Boolean, onClick: () -> Unit) {
    // enabled is tied to !isLoading, so a tap cannot start a second sign-in while one runs.
    Button(
        onClick = onClick,
        enabled = !isLoading,
        modifier = Modifier.fillMaxWidth().height(56.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
    ) {
        // BetScreenContent mode 1 gets the button's RowScope and isLoading.
        BetScreenContent(isLoading, 1).invoke(this, currentComposer, 0)
    }
}
