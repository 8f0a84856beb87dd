// Kotlin's function types under their obfuscated names (c5): Function0 to Function3.
@file:Suppress("ClassName")

package c5

typealias a_2 = () -> Any?
typealias l_2 = (Any?) -> Any?
typealias p_2 = (Any?, Any?) -> Any?
typealias q_2 = (Any?, Any?, Any?) -> Any?
