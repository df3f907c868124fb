package unnamed;

import java.io.IOException;

/** A routing graph file whose size, header or sections are not as the reader expects. */
public final class GraphFormatException extends IOException {
    public GraphFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
