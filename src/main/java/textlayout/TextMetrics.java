/*
 * Read-only view of a text's ascent, descent and whether it was ellipsized.
 */
package textlayout;

public interface TextMetrics {
    float getAscent();

    float getDescent();

    boolean isEllipsized();
}
