/*
 * Forwards its argument to delegate by kind: kind 0 passes any String, kinds 1 and 2 pass only
 * digit Strings, and every other kind passes a Long.
 */
package app.dialog


class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val delegate: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val s = p1 as String
            delegate(s)
            Unit
        }
        1, 2 -> {
            // pass the text on only when it holds nothing but digits
            val s = p1 as String
            // An empty String passes, and isDigit accepts any Unicode digit, not only 0 to 9.
            if (s.all { it.isDigit() }) {
                delegate(s)
            }
            Unit
        }
        else -> {
            val l = p1 as Long
            delegate(l)
        }
    }
}
