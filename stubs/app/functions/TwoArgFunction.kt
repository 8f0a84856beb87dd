// Kotlin's Function2 under a readable renamed name (app.functions.TwoArgFunction).
package app.functions

typealias TwoArgFunction = (Any?, Any?) -> Any?
