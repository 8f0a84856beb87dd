/*
 * A Handler whose behaviour is chosen by mode; only mode 4 does its own work, and every other mode
 * uses Handler's default handling. In mode 4, a message with what 1 carries a TaskResult and
 * settles that result's handle against its runner. A cancelled or superseded handle clears the
 * runner's active slot. A still-pending handle hands its first value to the runner's target. The
 * handle's latch is counted down on every path through that settling, and the handle's state
 * becomes 3 afterwards.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.B_2;

import tasks.TaskHandle;
import tasks.TaskResult;

import runners.TaskRunner;

import java.util.concurrent.CountDownLatch;

public class TaskResultHandler extends Handler {
    /**
     * Selects the behaviour of handleMessage; only the value 4 is handled here.
     */
    public final int mode;

    public TaskResultHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        switch (mode) {
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
        }
    }

    public TaskResultHandler(Looper looper, int mode, boolean flag) {
        super(looper);
        this.mode = mode;
    }

    /**
     * With a callback, Android's Handler offers each message to the callback first, and
     * handleMessage runs only if the callback returns false.
     */
    public TaskResultHandler(Looper looper, Handler.Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message message) {
        switch (mode) {
            case 4:
                // The cast happens before what is checked, so every message sent in mode 4 must
                // carry a TaskResult (or null) in obj.
                TaskResult result = (TaskResult) message.obj;
                int what = message.what;
                if (what != 1) {
                    if (what == 2) {
                        // For what 2 the handle is only dereferenced, which throws
                        // NullPointerException if it is null; nothing else happens.
                        result.handle.getClass();
                        return;
                    }
                    return;
                }
                TaskHandle handle = result.handle;
                // Only the first element of values is ever delivered.
                Object value = result.values[0];
                // A cancelled handle never delivers its value; it only releases the runner if it
                // is still the active one.
                if (handle.cancelled.get()) {
                    CountDownLatch countDownLatch = handle.latch;
                    try {
                        TaskRunner runner = handle.runner;
                        if (runner.active == handle) {
                            SystemClock.uptimeMillis();
                            runner.active = null;
                            runner.clear();
                        }
                    } finally {
                        // Counting down in finally releases any thread waiting on the latch even
                        // if clearing the runner throws.
                        countDownLatch.countDown();
                    }
                } else {
                    try {
                        TaskRunner runner2 = handle.runner;
                        // Delivery needs both conditions: this handle is still the runner's
                        // pending one, and the runner is not finished. A handle that is no longer
                        // pending is handled like a cancelled one for the active slot.
                        if (runner2.pending == handle) {
                            if (!runner2.finished) {
                                SystemClock.uptimeMillis();
                                runner2.pending = null;
                                B_2 target = runner2.target;
                                if (target != null) {
                                    // h is called when running on the main looper and i otherwise.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        target.h(value);
                                    } else {
                                        target.i(value);
                                    }
                                }
                            }
                        } else {
                            if (runner2.active == handle) {
                                SystemClock.uptimeMillis();
                                runner2.active = null;
                                runner2.clear();
                            }
                        }
                    } finally {
                        handle.latch.countDown();
                    }
                }
                // Reached after either branch; if a branch throws, the latch is still counted down
                // but state is left unchanged.
                handle.state = 3;
                return;
            default:
                super.handleMessage(message);
        }
    }
}
