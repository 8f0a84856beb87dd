// The logger the sign-in library uses, under its obfuscated names (E2): hands on to Kermit's
// default logger (co.touchlab:kermit). Callers reach the members through `import E2.*`.
@file:Suppress("ClassName")

package E2

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

typealias j_2 = Severity
typealias e_2 = LoggerConfig

object i {
    @JvmField val c = DefaultLogger
}

object DefaultLogger {
    fun g(): Logger = Logger
}

val Logger.a: LoggerConfig get() = config
val Logger.b: String get() = tag
val LoggerConfig.a: Severity get() = minSeverity

fun Logger.f(severity: Severity, tag: String, message: String) = processLog(severity, tag, null, message)
