package app.data;

import io.ktor.client.content.ProgressListener;

public final class ProgressReporter implements ProgressListener {

    public final r5.t_2 channel;

    public ProgressReporter(r5.t_2 channel) {
        this.channel = channel;
    }

    /**
     * Sends progress as a fraction, e.g. 250 of 1000 bytes gives 0.25; zero length gives 0,
     * unknown length sends nothing.
     */
    @Override
    public final Object onProgress(long bytesSentTotal, Long contentLength, R4.c_2 continuation) {
        Float progress = contentLength != null ? new Float(contentLength > 0L ? (float) bytesSentTotal / contentLength : 0.0F) : null;
        if (progress != null) {
            float f = progress;
            DownloadProgress event = new DownloadProgress(f);
            Object send = ((r5.j_2) channel).h.send(event, continuation);
            // A suspended send must be passed straight up so the caller suspends too.
            if (send == S4.a_2.COROUTINE_SUSPENDED) return send;
        }
        return N4.A_2.a;
    }
}
