// Kotlin's require failure under a readable renamed name (checks.Preconditions.fail).
package checks

object Preconditions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
