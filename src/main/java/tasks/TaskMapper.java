/*
 * Turns any Object into a Task through a single method.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskMapper {
    Task map(Object value);
}
