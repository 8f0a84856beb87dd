/*
 * Builds, once at class load, a lookup table indexed by ordinal whose entries are the case numbers
 * 1 to 9, published through one static array that callers index with an ordinal.
 */
package flow;

// Maps enum ordinals to the branch numbers used by switch statements.
public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // The table is as long as the array returned by b0.c_2.c(9); any position past 8 keeps the
        // default 0.
        int[] map = new int[b0.c_2.c(9).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinals are not numbered in order: ordinal 6 gets 3, which pushes ordinals 2 to 5
            // to the values 4 to 7.
            map[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = map;
    }
}
