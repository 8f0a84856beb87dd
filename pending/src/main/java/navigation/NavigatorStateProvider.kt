/*
 * Acts as a parameterless function with two bodies. The first constructor sets case 0, which
 * builds a new z2.c_2 from the stored values on each call. The second sets case 1, which calls l
 * on the stored layout with the action, properties, route and direction. The fields are shared by
 * both cases, so their types depend on caseId.
 */
package navigation

import n1.A_2
import n1.w_2

/**
 * Parameterless function whose body is selected by [caseId]: either builds a navigator
 * or updates a popup layout.
 */
class NavigatorStateProvider private constructor(
    val caseId: Int,
    val firstCapture: Any,
    val route: String,
    val actionEventStream: Any,
    val transitionRegistry: Any,
    val savedStateHandle: Any?,
) : () -> Any? {

    constructor(
        screens: List<*>,
        route: String,
        actionEventStream: l0.e_2,
        transitionRegistry: z2.d_2,
        savedStateHandle: z2.c_2?,
    ) : this(0, screens, route, actionEventStream, transitionRegistry, savedStateHandle)

    constructor(
        layout: w_2,
        action: () -> Any?,
        properties: A_2,
        route: String,
        direction: k1.m_2,
    ) : this(1, layout, route, action, properties, direction)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val screens = firstCapture as List<x2.a_2>
                z2.c_2(
                    screens,
                    route,
                    actionEventStream as l0.e_2,
                    transitionRegistry as z2.d_2,
                    savedStateHandle as z2.c_2?,
                )
            }
            else -> {
                // In case 1, actionEventStream holds the action, transitionRegistry the properties
                // and savedStateHandle the layout direction.
                val action = actionEventStream as () -> Unit
                val properties = transitionRegistry as A_2
                (firstCapture as w_2).l(action, properties, route, savedStateHandle as k1.m_2)
                Unit
            }
        }
    }
}
