/*
 * Routes text typed into a bet field to the view model: variant 0 treats the text as a coin
 * amount, and any other variant treats it as a note.
 */
package app.bet

import androidx.compose.runtime.MutableState

internal class BetInputLambda(
    private val viewModel: com.belbelio.lafortunacubana.presentation.bet.BetViewModel,
    private val textState: MutableState<String>,
    private val variant: Int,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        when (variant) {
            0 -> {
                // The text state is updated before parsing, so the field shows exactly what was
                // typed. For example, "12a" stays visible while the coins keep their previous
                // value.
                textState.value = text
                try {
                    viewModel.setCoins(text.toInt())
                } catch (e: Exception) {
                    // Input that is not a number leaves the coins unchanged
                }
            }
            else -> {
                textState.value = text
                viewModel.setNote(text)
            }
        }
    }
}
