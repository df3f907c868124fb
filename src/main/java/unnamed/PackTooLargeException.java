package unnamed;

import java.io.IOException;

/** A pack download that grew past its advertised size; the download is abandoned. */
public final class PackTooLargeException extends IOException {
    public PackTooLargeException(String message) {
        super(message);
    }
}
