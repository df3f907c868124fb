/*
 * Wraps an hq4 source to count the bytes read for call l against an expected length g, where -1
 * means no limit. Each read adds to h and throws ProtocolException once the total exceeds g.
 * Reaching exactly g, end of stream, close, or any IOException reports completion through e to
 * l.d. Flag j makes that report happen at most once, k marks the wrapper closed, and i is cleared
 * by the first read.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class u21 extends wc1 {
    public final od l;
    public final long g;
    public long h;
    public boolean i = true;
    public boolean k = false;
    public boolean j = false;

    public u21(od call, hq4 delegate, long g) {
        super(delegate);
        delegate.getClass();
        this.l = call;
        this.g = g;
        // A zero-length body is reported complete at once, before any read.
        if (g == 0) {
            e(null);
        }
    }

    public final IOException e(IOException e) {
        // Only the first call reports to l; later calls return the given exception unchanged.
        if (this.j) {
            return e;
        }
        this.j = true;
        if (e == null && this.i) {
            this.i = false;
        }
        // Whatever l.d returns is what close and d0 throw on failure.
        return this.l.d(true, false, e);
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing.
        if (this.k) {
            return;
        }
        this.k = true;
        try {
            // If closing the delegate fails, that failure still goes through e, so l learns the
            // body has finished.
            super.close();
            e(null);
        } catch (IOException e) {
            throw e(e);
        }
    }

    @Override
    public final long d0(pt sink, long byteCount) {
        try {
            sink.getClass();
            if (this.k) {
                l8.h("closed");
                return 0L;
            }
            try {
                long read = f.d0(sink, byteCount);
                if (this.i) {
                    this.i = false;
                }
                // End of stream reports completion even if fewer than g bytes arrived.
                if (read == -1) {
                    e(null);
                    return -1L;
                }
                long total = this.h + read;
                long expected = this.g;
                // Example: g = 100 and h = 90; a read of 10 makes the total 100, which is stored
                // and reported complete, while a read of 20 makes it 110 and throws.
                if (expected == -1 || total <= expected) {
                    this.h = total;
                    if (total == expected) {
                        e(null);
                    }
                    return read;
                }
                throw new ProtocolException("expected " + expected + " bytes but received " + total);
            } catch (IOException e) {
                throw e(e);
            }
        } catch (Throwable thrown) {
            // Every throwable from the read, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
