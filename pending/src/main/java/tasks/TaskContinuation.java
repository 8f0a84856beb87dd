package tasks;

import W3.q_2;

import java.io.IOException;

/**
 * Maps a task to a value; may throw IOException.
 */
public interface TaskContinuation {
    Object apply(q_2 task) throws IOException;
}
