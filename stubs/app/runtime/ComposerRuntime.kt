// The Compose runtime's composer under readable renamed names (app.runtime.ComposerRuntime): each
// member hands on to androidx.compose.runtime.Composer.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias ComposerRuntime = Composer

fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.skipGroup() = skipToGroupEnd()
val Composer.compoundKey: Long get() = compositeKeyHashCode
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.startNode() = startReusableNode()
fun Composer.reuseNode() = useNode()
@Suppress("UNUSED_PARAMETER")
fun Composer.endNode(isNode: Boolean) = endNode()
