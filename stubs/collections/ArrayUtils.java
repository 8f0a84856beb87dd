// Kotlin's ArraysKt.asList under a readable renamed name (collections.ArrayUtils.toList).
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> toList(T[] items) {
        return Arrays.asList(items);
    }
}
