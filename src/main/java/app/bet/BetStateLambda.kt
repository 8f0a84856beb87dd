/*
 * One function object whose result depends on a variant number, working on a shared state holder.
 */
package app.bet

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.emptyParametersHolder

internal class BetStateLambda(private val state: MutableState<Any?>, private val variant: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (variant) {
            // Resolve the Koin parameters held in the state, falling back to none.
            in 0..6 -> (state.value as ParametersDefinition?)?.invoke() ?: emptyParametersHolder()
            7 -> state.value
            else -> {
                // Flips the stored Boolean in place, so true becomes false. The caller receives
                // Unit rather than the new value.
                state.value = !(state.value as Boolean)
                Unit
            }
        }
}
