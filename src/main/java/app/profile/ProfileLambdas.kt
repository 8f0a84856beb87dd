package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dratavan.ScreenContent

/** The profile bar's title (ScreenContent case 16) and navigation icon, as the bar of case 18 shows them. */
object ProfileLambdas {
    val title: @Composable () -> Unit = { ScreenContent(16).invoke(currentComposer, 0) }
    val navigation: @Composable () -> Unit = {}
}
