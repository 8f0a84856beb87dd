/*
 * A single shared BaseKind kind, built by passing 9 to BaseKind; it adds no behaviour.
 */
package app.typeinfo;

import kinds.BaseKind;

public final class ArrayKind extends BaseKind {
    public static final ArrayKind instance = new ArrayKind(9);

    public ArrayKind(int i) {
        super(i);
    }
}
