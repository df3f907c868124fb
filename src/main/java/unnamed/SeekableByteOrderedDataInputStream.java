/*
 * Byte-ordered data stream that can jump to an absolute offset. It marks the stream start with an
 * unlimited read-ahead limit and resets to that mark whenever it must go backwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        // The wrapped stream must support mark/reset; otherwise the message is logged and
        // construction fails.
        if (!inputStream.markSupported()) {
            ErrorLog.log("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.dataStream.mark(Integer.MAX_VALUE);
    }

    // Moves to an absolute position, rewinding to the start mark when going backwards.
    public final void seek(long target) throws IOException {
        int current = this.position;
        if (current > target) {
            this.position = 0;
            this.dataStream.reset();
        } else {
            // Forward example: at position 40, seek(100) skips 60 bytes; backward, seek(40) from
            // position 100 resets and skips 40.
            target -= current;
        }
        skipFully((int) target);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.dataStream.mark(Integer.MAX_VALUE);
    }
}
