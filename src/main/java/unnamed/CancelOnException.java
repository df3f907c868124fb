/*
 * Callback that cancels the held CancellationSignal when invoked with a Throwable and otherwise
 * ignores the throwable. Both switch branches do the same thing, so the byte passed in does not
 * change behaviour.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelOnException extends CancelBase implements Callback3 {
    public final byte unused;
    public final CancellationSignal signal;

    public CancelOnException(CancellationSignal signal, byte unused) {
        super(1);
        this.unused = unused;
        this.signal = signal;
    }

    @Override
    public final Object invoke(Object o) {
        byte unused = this.unused;
        Unit2 unit = Unit2.INSTANCE;
        CancellationSignal signal = this.signal;
        switch (unused) {
            case 0: {
                // The cast requires a Throwable argument; any other non-null type fails with
                // ClassCastException before the signal is cancelled.
                Throwable cause = (Throwable) o;
                signal.cancel();
                return unit;
            }
            default: {
                Throwable cause = (Throwable) o;
                signal.cancel();
                return unit;
            }
        }
    }
}
