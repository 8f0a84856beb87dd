/*
 * Turns an action code into one HomeViewModel call: codes 1 and 3 refetch results, 0 and 2 hide
 * the dialog, and any other code shows it.
 */
package app.home.screen

import com.belbelio.lafortunacubana.presentation.home.HomeViewModel

class HomeActions(
    private val viewModel: HomeViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            1, 3 -> viewModel.fetchResults()
            0, 2 -> viewModel.setShowDialog(false)
            else -> viewModel.setShowDialog(true)
        }
    }
}
