/*
 * Acts on its argument with the stored token, depending on variant: it appends the token as an
 * Authorization header, cuts a substring of it, or sets it as an image's accessibility
 * description.
 */
package app.data

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// The variant selects which of the bundled lambdas runs.
class AuthHeaderLambda(val token: String, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            in 0..18 -> {
                (arg as HeadersBuilder).append(HttpHeaders.Authorization, token)
                return Unit
            }
            // Both ends of the range are inclusive, so token "abcdef" with 1..3 yields "bcd".
            19 -> return token.substring(arg as IntRange)
            else -> {
                // Any variant outside 0..19, negatives included, lands here.
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = token
                receiver.role = Role.Image
                return Unit
            }
        }
    }
}
