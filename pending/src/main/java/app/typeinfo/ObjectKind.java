/*
 * An ObjectKindBase subclass exposing nine shared instances, each built with argument 9. Nothing
 * in their construction differs, so they can be distinguished only by reference identity.
 */
package app.typeinfo;

public final class ObjectKind extends ObjectKindBase {
    public static final ObjectKind sentinelOne = new ObjectKind(9);
    public static final ObjectKind sentinelTwo = new ObjectKind(9);
    public static final ObjectKind sentinelThree = new ObjectKind(9);
    public static final ObjectKind sentinelFour = new ObjectKind(9);
    public static final ObjectKind sentinelFive = new ObjectKind(9);
    public static final ObjectKind sentinelSix = new ObjectKind(9);
    public static final ObjectKind sentinelSeven = new ObjectKind(9);
    public static final ObjectKind sentinelEight = new ObjectKind(9);
    public static final ObjectKind sentinelNine = new ObjectKind(9);

    /**
     * The public constructor allows further instances beyond the nine constants.
     */
    public ObjectKind(int i) {
        super(i);
    }
}
