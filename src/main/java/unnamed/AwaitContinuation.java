/*
 * Cancellable continuation with mode 1 used while waiting on n, which reports n's own failure
 * rather than the parent's when asked why it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends az {
    public final x22 n;

    public AwaitContinuation(Continuation continuation, x22 n) {
        super(1, continuation);
        this.n = n;
    }

    @Override
    public final Throwable o(x22 parent) {
        Throwable b;
        Object state = this.n.L();
        // Takes the cause from b() of a w22 state first, then the a field of a u90 state, and only
        // then falls back to parent.v().
        return ((state instanceof w22) && (b = ((w22) state).b()) != null) ? b : state instanceof u90 ? ((u90) state).a : parent.v();
    }

    @Override
    public final String z() {
        return "AwaitContinuation";
    }
}
