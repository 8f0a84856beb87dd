package app.util

// Growable int stack; its contents can also be sorted as (first, second, third) triples.
class IntStack {
    /**
     * Starts with room for 10 ints; push grows it by doubling when full.
     */
    var data = IntArray(10)
    var size = 0

    constructor()

    constructor(capacity: Int) {
        data = IntArray(capacity)
    }

    /**
     * Returns default instead of throwing when the stack is empty.
     */
    fun peekOrDefault(default: Int): Int {
        val idx = size - 1
        return if (idx >= 0) data[idx] else default
    }

    fun pop(): Int = data[--size]

    fun push(value: Int) {
        data.let { arr ->
            if (size >= arr.size)
                data = arr.copyOf(arr.size * 2)
            data[size++] = value
        }
    }

    /**
     * Stores (v0 + v2, v1 + v2, v2), so the first two values are offset by the third. Example: (4,
     * 7, 10) is stored as 14, 17, 10.
     */
    fun pushTriple(v0: Int, v1: Int, v2: Int) {
        data.let { arr ->
            if (size + 3 >= arr.size)
                data = arr.copyOf(arr.size * 2)
            data[size++] = v0 + v2
            data[size++] = v1 + v2
            data[size++] = v2
        }
    }

    fun pushQuad(v0: Int, v1: Int, v2: Int, v3: Int) {
        data.let { arr ->
            if (size + 4 >= arr.size)
                data = arr.copyOf(arr.size * 2)
            data[size++] = v0
            data[size++] = v1
            data[size++] = v2
            data[size++] = v3
        }
    }

    // Quicksorts the triples between left and right (inclusive) by first, then second value.
    fun sortTriples(left: Int, right: Int) {
        // left and right are start indices of triples; the triple at right is the pivot.
        if (left < right) {
            var i = left - 3 // Last triple of the lower partition
            var j = left // Current element index

            while (j < right) {
                val lower = data[j]
                val upper = data[right]
                // Ties on the first value fall back to the second; the third never affects order.
                if (lower < upper || (lower == upper && data[j + 1] <= data[right + 1])) {
                    // Move this triple into the lower partition.
                    swapTriples(3 + i, j).also { i += 3 }
                }
                // Next tuple.
                j += 3
            }

            // Place the pivot triple right after the lower partition.
            swapTriples(3 + i, right)

            // Sort both sides of the pivot.
            sortTriples(left, i)
            // i + 3 now holds the pivot, so the upper side starts one triple after it. Example:
            // left = 0, one triple below the pivot gives i = 0, pivot at 3, upper side from 6.
            sortTriples(6 + i, right)
        }
    }

    /**
     * i and j must each start a full triple: i + 2 and j + 2 must lie inside data.
     */
    fun swapTriples(i: Int, j: Int) {
        data.let { arr ->
            var tmp = arr[i]
            arr[i] = arr[j]
            arr[j] = tmp

            tmp = arr[i + 1]; arr[i + 1] = arr[j + 1]; arr[j + 1] = tmp
            tmp = arr[i + 2]; arr[i + 2] = arr[j + 2]; arr[j + 2] = tmp
        }
    }
}
