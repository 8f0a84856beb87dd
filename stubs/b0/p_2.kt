// Material3's navigation bar tokens under their obfuscated name (b0.p_2): e and f are the inactive
// icon and label colours, looked up by Y.N_2.c.
@file:Suppress("ClassName")

package b0

object p_2 {
    const val a = 80f
    const val e = 1001
    const val f = 1002
}
