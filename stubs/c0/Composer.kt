// Glue for lowered code that runs composable bodies on the composer it holds (the package is
// the Compose runtime's obfuscated one, where the lowered files reach it through `import c0.*`).

package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable body that lowered code passes untyped, as the composable function type the callee
 * takes. The cast is unchecked, as Kotlin's own arity check does not know multi-arity composable
 * lambdas.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asComposable(): T = this as T

/** Runs a composable body on the composer that lowered code holds. */
fun Composer.emit(content: @Composable () -> Unit) = content.asComposable<(Composer, Int) -> Unit>()(this, 0)
