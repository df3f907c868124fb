package unnamed;

import androidx.compose.runtime.State;

// Unidentified shrunk class: only what DispatchInvoker kind 3 reads (a start and an end bound, each
// possibly null, and the fallback end a()). Nothing the app builds writes or reads it yet (DispatchInvoker kind 3's
// only builder, SuspendingTask, stays out).
public final class ml4 {
    public State e;
    public State f;

    public final Integer a() {
        throw new UnsupportedOperationException("ml4's fallback end bound");
    }
}
