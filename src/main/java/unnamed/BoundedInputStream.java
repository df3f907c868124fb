/*
 * Wraps another stream, passing every read, skip and close straight through while noting only
 * whether a read has reached the end. available() returns the remaining field instead of asking
 * the source, so callers see a large positive count until some read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    public final InputStream source;
    /**
     * Starts at 1 << 30 (1073741824) and only ever drops, straight to 0, at end of stream; partial
     * reads never lower it, so it is not a byte count.
     */
    public int remaining;

    public BoundedInputStream(InputStream source) {
        this.source = source;
        this.remaining = 1 << 30;
    }

    // Reports a large count until the end of the stream has been seen, then 0.
    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    @Override
    public final int read() throws IOException {
        int read = source.read();
        if (read == -1) remaining = 0;
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        return source.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = source.read(buffer);
        if (read == -1) remaining = 0;
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = source.read(buffer, offset, length);
        if (read == -1) remaining = 0;
        return read;
    }
}
