/*
 * Cancellation exception carrying a completed job, readable by the catcher through result.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledWithResultException extends CancellationException {

    /**
     * Transient: Java serialization skips it, leaving null in a deserialized copy.
     */
    public final transient DeferredJob result;

    public CancelledWithResultException(String message, CompletedJob result) {
        super(message);
        this.result = result;
    }
}
