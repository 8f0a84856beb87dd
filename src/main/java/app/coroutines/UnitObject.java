/*
 * A single shared no-result value returned by the function objects here; its text form is
 * "kotlin.Unit".
 */
package app.coroutines;

public final class UnitObject {
    public static final UnitObject instance;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }

    static {
        UnitObject unit;
        unit = new UnitObject();
        instance = unit;
    }
}
