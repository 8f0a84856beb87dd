// Kotlin's Function0 under a readable renamed name (app.core.NoArgFunction).
package app.core

typealias NoArgFunction = () -> Any?
