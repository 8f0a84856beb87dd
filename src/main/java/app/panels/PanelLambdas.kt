package app.panels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dratavan.ScreenContent

/** The Bradarex bar's title (ScreenContent case 1), as the bar of case 2 shows it. */
object PanelLambdas {
    val title: @Composable () -> Unit = { ScreenContent(1).invoke(currentComposer, 0) }
}
