package numbers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.bet.ui.NumberGrid

/** The number picker's grid, as the lowered sheet content (DashboardLambda variant 1) calls it. */
object NumberPicker {
    /** NumberGrid: a tap adds the number to the selection or takes it out, and reports the new one. */
    @Suppress("UNCHECKED_CAST")
    fun Grid(numbers: List<Int>, selected: List<*>, onChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        val chosen = selected as List<Int>
        val grid: @Composable () -> Unit = {
            NumberGrid(numbers, chosen) { number -> onChange(if (number in chosen) chosen - number else chosen + number) }
        }
        (grid as (Composer, Int) -> Unit)(composer, 0)
    }
}
