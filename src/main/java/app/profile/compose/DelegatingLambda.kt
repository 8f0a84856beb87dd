/*
 * Merges two callbacks into one. In case 0 it passes the BetFilter to primary and, for
 * PERSONALIZADO, calls secondary with true. Any other case forwards the argument to both in turn.
 */
package app.profile.compose


class DelegatingLambda(
    private val primary: Function1<Any?, Any?>,
    private val secondary: Function1<Any?, Any?>,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            val newFilter = arg as BetFilter
            primary.invoke(newFilter)
            if (newFilter == BetFilter.PERSONALIZADO) {
                secondary.invoke(true)
            }
            Unit
        }
        else -> {
            primary.invoke(arg)
            secondary.invoke(arg)
            Unit
        }
    }
}
