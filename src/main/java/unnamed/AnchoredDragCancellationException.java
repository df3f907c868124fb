/*
 * Cancellation exception whose fillInStackTrace sets Objects2.EMPTY_STACK instead of capturing
 * frames, so each throw skips the stack walk.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(Objects2.EMPTY_STACK);
        return this;
    }
}
