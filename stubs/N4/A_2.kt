// Kotlin's Unit under its obfuscated name (N4.A_2.a).
@file:Suppress("ClassName")

package N4

object A_2 {
    @JvmField val a: Unit = Unit
}
