/*
 * Maps every input string to the same constant value and ignores the text.
 */
package app.home.screen

class StringHandler : (String) -> w2.e_2 {
    override fun invoke(text: String): w2.e_2 = w2.e_2.e
}
