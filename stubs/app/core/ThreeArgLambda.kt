// Kotlin's Function3 under a readable renamed name (app.core.ThreeArgLambda).
package app.core

typealias ThreeArgLambda = (Any?, Any?, Any?) -> Any?
