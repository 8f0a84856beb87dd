// Kotlin's NoWhenBranchMatchedException under its obfuscated name (B5.b_2).
@file:Suppress("ClassName")

package B5

typealias b_2 = NoWhenBranchMatchedException
