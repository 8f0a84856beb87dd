// Kotlin's string templates and NoWhenBranchMatchedException under readable renamed names
// (app.compose), as lowered code calls them.
package app.compose

typealias NoBranchException = NoWhenBranchMatchedException

object KeyBuilder {
    /** The template "$prefix$value$suffix". */
    @JvmStatic fun wrapped(value: Int, prefix: String, suffix: String): String = "$prefix$value$suffix"
}
