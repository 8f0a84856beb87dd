package tasks;

import W3.q_2;

public interface TaskMapper {
    /**
     * Turns a value into another task rather than a value.
     */
    q_2 map(Object value);
}
