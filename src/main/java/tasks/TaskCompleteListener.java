/*
 * A single-method callback interface that receives a Google Play services Task.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
    void onComplete(Task task);
}
