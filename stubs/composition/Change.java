// The Compose runtime's updateChangedFlags under a readable renamed name (composition.Change).
package composition;

public final class Change {
    private Change() {}

    public static int updateChangedFlags(int flags) {
        return c0.b_2.y(flags);
    }
}
