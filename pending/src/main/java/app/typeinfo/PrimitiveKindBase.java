/*
 * An abstract BaseKind layer for PrimitiveKind that only forwards its constructor argument.
 */
package app.typeinfo;

import kinds.BaseKind;

public abstract class PrimitiveKindBase extends BaseKind {
    public PrimitiveKindBase(int i) {
        super(i);
    }
}
