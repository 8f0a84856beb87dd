/*
 * Turns a Task into an Object through one method that may throw IOException.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface TaskContinuation {
    Object apply(Task task) throws IOException;
}
