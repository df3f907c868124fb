/*
 * IO failure that carries an UpdateErrorKind alongside its message, for callers to branch on.
 */
package unnamed;

import java.io.IOException;

public final class StorageException extends IOException {
    public final UpdateErrorKind cause;

    public StorageException(UpdateErrorKind cause, String message) {
        super(message);
        this.cause = cause;
    }
}
