// Compose UI's node setters (ComposeUiNode.Companion) under readable renamed names (node).
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {}

    public static final Function0 nodeFactory = N0.i.b;
    public static final Function2 setMeasurePolicy = N0.i.f;
    public static final Function2 setLocals = N0.i.e;
    public static final Function2 setCompositeKeyHash = N0.i.g;
    public static final Function2 setModifier = N0.i.d;
}
