/*
 * A PrimitiveKindBase subclass with two shared instances, both built with argument 9 and differing
 * only by identity.
 */
package app.typeinfo;

public final class PrimitiveKind extends PrimitiveKindBase {
    public static final PrimitiveKind defaultInstance = new PrimitiveKind(9);
    public static final PrimitiveKind alternateInstance = new PrimitiveKind(9);

    public PrimitiveKind(int i) {
        super(i);
    }
}
