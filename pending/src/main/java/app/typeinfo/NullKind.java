/*
 * A single shared BaseKind kind, built by passing 9 to BaseKind; it adds no behaviour.
 */
package app.typeinfo;

import kinds.BaseKind;

public final class NullKind extends BaseKind {
    public static final NullKind instance = new NullKind(9);

    public NullKind(int i) {
        super(i);
    }
}
