/*
 * An abstract BaseKind layer for FlagKind that only forwards its constructor argument.
 */
package app.typeinfo;

import kinds.BaseKind;

public abstract class FlagKindBase extends BaseKind {
    public FlagKindBase(int i) {
        super(i);
    }
}
