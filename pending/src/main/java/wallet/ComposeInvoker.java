/*
 * Stores a label, icon, enabled flag, click callback, color and change mask at construction; each
 * invoke casts its first argument to c0.o, ignores the second, passes all six stored values plus
 * that composer to E3.a_2.d and returns A_2.a.
 */
package wallet;

import N4.A_2;

// Re-invokes the composable with the captured arguments on recomposition.
public final class ComposeInvoker implements c5.p_2 {
    public final int $$changed;
    public final boolean enabled;
    public final String label;
    public final c5.a_2 onClick;
    public final B0.g_2 icon;
    public final long color;

    public ComposeInvoker(String label, B0.g_2 icon, boolean enabled, c5.a_2 onClick, long color, int changed) {
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.o composer = (c0.o) obj;
        String label = this.label;
        B0.g_2 icon = this.icon;
        boolean enabled = this.enabled;
        c5.a_2 onClick = this.onClick;
        long color = this.color;
        // The stored mask gets its lowest bit forced on before c0.b_2.y sees it, so a mask of 4 is
        // passed as 5.
        int changed = c0.b_2.y(this.$$changed | 1);
        E3.a_2.d(label, icon, enabled, onClick, color, composer, changed);
        return A_2.a;
    }
}
