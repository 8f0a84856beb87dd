// Stand-in for the Compose runtime under its obfuscated names (c0.t_2 is the composer, c0.o its
// interface): each member hands on to androidx.compose.runtime.Composer. Lowered code reaches the
// members through `import c0.*`.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName", "NOTHING_TO_INLINE")

package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

typealias t_2 = Composer
typealias o = Composer
typealias t0_2 = ScopeUpdateScope
typealias Z0_2 = State<Any?>
typealias b0_2 = MutableState<Any?>

/** A state's value, as the lowered code reads it. */
fun <T> State<T>.getValue(): T = value

/** shouldExecute with its arguments in the lowered order: the flags first. */
fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.Q() = skipToGroupEnd()
fun Composer.X(key: Int): Composer = startRestartGroup(key)
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
fun Composer.V(key: Int) = startReplaceGroup(key)
/** The composer's private end(isNode): a node when true, a replace group when false. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.K(): Any? = rememberedValue()
fun Composer.g0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.i(value: Int): Boolean = changed(value)
fun Composer.Z() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.j0() = useNode()
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compositeKeyHashCode

/** The restart block of a scope: setting it calls updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

object n_2 {
    @JvmField val a: Any = Composer.Empty
}

/**
 * A composable body that lowered code passes untyped, as the composable function type the callee
 * takes. The cast is unchecked, as Kotlin's own arity check does not know multi-arity composable
 * lambdas.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asComposable(): T = this as T

/** Runs a composable body on the composer that lowered code holds. */
fun Composer.emit(content: @Composable () -> Unit) = content.asComposable<(Composer, Int) -> Unit>()(this, 0)
