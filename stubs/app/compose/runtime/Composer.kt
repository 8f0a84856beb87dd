// The Compose runtime's composer under a readable renamed package (app.compose.runtime): hands on to
// androidx.compose.runtime.Composer. Its shouldExecute takes the flags first.
package app.compose.runtime

typealias Composer = androidx.compose.runtime.Composer

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
