/*
 * A download state that holds a progress fraction, with value equality based on that fraction and
 * a toString shown as Downloading.
 */
package app.data;

public final class DownloadProgress extends DownloadState {
    public final float progress;

    public DownloadProgress(float f) {
        this.progress = f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress other = (DownloadProgress) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based Float.hashCode below.
        return Float.compare(progress, other.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + progress + ")";
    }
}
