package unnamed;

import java.io.IOException;

/** A voice pack zip that is not a valid pack (bad path, no manifest, no clips, wrong id); the install fails. */
public final class InvalidPackException extends IOException {
    public InvalidPackException(String message) {
        super(message);
    }
}
