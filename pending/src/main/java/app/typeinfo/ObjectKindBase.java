/*
 * An abstract BaseKind layer for ObjectKind that only forwards its constructor argument.
 */
package app.typeinfo;

import kinds.BaseKind;

public abstract class ObjectKindBase extends BaseKind {
    public ObjectKindBase(int i) {
        super(i);
    }
}
