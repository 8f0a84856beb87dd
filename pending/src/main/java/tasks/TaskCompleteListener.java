package tasks;

import W3.q_2;

public interface TaskCompleteListener {
    /**
     * Receives the task itself, so its outcome can be inspected.
     */
    void onComplete(q_2 task);
}
