package app.dratavan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The home bar's title (ScreenContent case 7), as the bar of case 0 shows it. */
object HeaderLambdas {
    val title: @Composable () -> Unit = { ScreenContent(7).invoke(currentComposer, 0) }
}
