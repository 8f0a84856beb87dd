/*
 * Describes ranged byte reading with continuation-style calls; fetchRange, skipBytes and readChunk
 * have defaults that answer at once with zero, so an implementer need supply only seekTo.
 */
package app.callback;

import k1.q_2;

public interface ChunkReader {
    default Object fetchRange(long offset, long length, R4.c_2 continuation) {
        return new q_2(0L);
    }

    default long skipBytes(long position, int length) {
        return 0L;
    }

    default Object readChunk(long offset, R4.c_2 continuation) {
        return new q_2(0L);
    }

    long seekTo(int whence, long offset, long size);
}
