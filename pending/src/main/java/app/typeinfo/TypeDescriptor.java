/*
 * A read-only description of a type: its annotations, container kind, flags, inline and reified
 * markers, and positional access to names, nested descriptors and type arguments.
 */
package app.typeinfo;

import kinds.BaseKind;

import java.util.List;

public interface TypeDescriptor {
    List getAnnotations();

    BaseKind getContainer();

    int getFlags();

    TypeDescriptor getNestedAt(int i);

    String getNameAt(int i);

    String getShortName();

    List getTypeArgs(int i);

    boolean hasFlagAt(int i);

    int indexOfName(String str);

    boolean isInline();

    boolean isReified();
}
