/*
 * A function object that passes a cancellation signal and its callback to
 * CancellationBridge.attach.
 */
package app.cancellation

import android.os.CancellationSignal
import app.signal.CancellationBridge

object CancelSignalAction : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(cancellationSignal: CancellationSignal?, f: () -> Unit) {
        CancellationBridge.attach(cancellationSignal, f)
    }
}
