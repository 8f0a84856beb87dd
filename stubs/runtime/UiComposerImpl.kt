// The Compose runtime's composer under readable renamed names (runtime.UiComposerImpl): each
// member hands on to androidx.compose.runtime.Composer. Callers use `import runtime.*`.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias UiComposerImpl = Composer

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
val Composer.compoundKeyHash: Long get() = compositeKeyHashCode
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
/** The composer's private end(isNode): a node when true, a replace group when false. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

object SlotMarkers {
    /** The composer's marker for a slot that holds nothing yet. */
    @JvmField val EMPTY: Any = Composer.Empty
}
