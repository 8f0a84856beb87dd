/*
 * Turns Ktor transfer progress callbacks into DownloadProgress events sent on a producer channel.
 * Each onProgress call works out the fraction transferred, and it suspends whenever the channel
 * send suspends.
 */
package app.data;

import kotlin.Unit;
import io.ktor.client.content.ProgressListener;

public final class ProgressReporter implements ProgressListener {

    public final kotlinx.coroutines.channels.ProducerScope<Object> channel;

    public ProgressReporter(kotlinx.coroutines.channels.ProducerScope<Object> channel) {
        this.channel = channel;
    }

    @Override
    public final Object onProgress(long bytesSentTotal, Long contentLength, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // A null content length sends nothing, and a length of zero or less gives 0.0. For
        // example, 512 of 2048 bytes gives 0.25.
        Float progress = contentLength != null ? new Float(contentLength > 0L ? (float) bytesSentTotal / contentLength : 0.0F) : null;
        if (progress != null) {
            float f = progress;
            DownloadProgress event = new DownloadProgress(f);
            Object send = channel.send(event, continuation);
            // Returning the suspension marker makes the caller wait until the channel accepts the
            // event.
            if (send == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return send;
        }
        return Unit.INSTANCE;
    }
}
