/*
 * Holds two static instances, a p_2 and an o built with 0, shared by every caller.
 */
package tasks;

import W3.o;
import W3.p_2;

public abstract class TaskSources {
    public static final p_2 DEFAULT_EXECUTOR = new p_2();
    public static final o DEFAULT_CALLBACK = new o(0);
}
