// Compose UI's node setters (ComposeUiNode.Companion) under readable renamed names (app.node).
package app.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeProps {
    private NodeProps() {}

    public static final Function0 factory = N0.i.b;
    public static final Function2 setPolicy = N0.i.f;
    public static final Function2 setLocals = N0.i.e;
    public static final Function2 setKeyHash = N0.i.g;
    public static final Function2 setModifier = N0.i.d;
}
