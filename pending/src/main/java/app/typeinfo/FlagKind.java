/*
 * A FlagKindBase subclass with four shared instances, all built with the same argument 9, so they
 * can be told apart only by reference.
 */
package app.typeinfo;

public final class FlagKind extends FlagKindBase {
    public static final FlagKind variantOne = new FlagKind(9);
    public static final FlagKind variantTwo = new FlagKind(9);
    public static final FlagKind variantThree = new FlagKind(9);
    public static final FlagKind variantFour = new FlagKind(9);

    public FlagKind(int i) {
        super(i);
    }
}
