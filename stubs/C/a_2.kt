// Kotlin's require failure under its obfuscated name (C.a_2.a).
@file:Suppress("ClassName")

package C

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
