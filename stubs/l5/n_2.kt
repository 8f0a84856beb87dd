// The stdlib's String.padStart(length, '0') under its obfuscated name (l5.n_2.b1).
@file:Suppress("ClassName")

package l5

object n_2 {
    fun b1(length: Int, text: String) = text.padStart(length, '0')
}
