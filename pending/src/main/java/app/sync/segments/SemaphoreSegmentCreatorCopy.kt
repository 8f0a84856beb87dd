@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync.segments

import kotlinx.coroutines.sync.SemaphoreSegment

// Creates the next semaphore segment after the given one, starting with no pointers.
internal class SemaphoreSegmentCreatorCopy : (Long, SemaphoreSegment?) -> SemaphoreSegment? {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment? {
        return SemaphoreSegment(p1, p2, 0)
    }

    companion object {
        /**
         * The creator holds no state, so this one shared instance can serve every caller.
         */
        internal val createSegmentRef: SemaphoreSegmentCreatorCopy = SemaphoreSegmentCreatorCopy()
    }
}
