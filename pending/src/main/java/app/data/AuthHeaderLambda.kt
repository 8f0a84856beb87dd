package app.data

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

// The variant selects which of the bundled lambdas runs.
class AuthHeaderLambda(val token: String, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Variants 0 through 18 share one body: they append the token as the Authorization header
        // and return Unit.
        when (variant) {
            in 0..18 -> {
                (arg as HeadersBuilder).append(HttpHeaders.Authorization, token)
                return Unit
            }
            19 -> return l5.n_2.o1(token, arg as i5.g_2)
            else -> {
                val receiver = arg as V0.l_2
                V0.x_2.b(receiver, token)
                V0.x_2.c(receiver, 5)
                return Unit
            }
        }
    }
}
