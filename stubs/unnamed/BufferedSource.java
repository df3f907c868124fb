package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

// Stands for Okio's BufferedSource (okio) as the shrunk code reads it: holds the real source.
public final class BufferedSource implements java.io.Closeable {
    public final okio.BufferedSource real;

    BufferedSource(okio.BufferedSource real) {
        this.real = real;
    }

    public final boolean request(long byteCount) throws IOException {
        return this.real.request(byteCount);
    }

    public final Buffer buffer() {
        return new Buffer(this.real.getBuffer());
    }

    // readString(charset)
    public final String decode(Charset charset) throws IOException {
        return this.real.readString(charset);
    }

    public final String readString(Charset charset) throws IOException {
        return this.real.readString(charset);
    }

    @Override
    public final void close() throws IOException {
        this.real.close();
    }

    // A buffered Okio source from what the callers hand on as a body's source.
    static okio.BufferedSource of(Object source) {
        if (source instanceof BufferedSource) {
            return ((BufferedSource) source).real;
        }
        if (source instanceof Buffer) {
            return ((Buffer) source).real;
        }
        if (source instanceof ProgressSource) {
            return ((ProgressSource) source).real;
        }
        if (source instanceof okio.BufferedSource) {
            return (okio.BufferedSource) source;
        }
        return okio.Okio.buffer((okio.Source) source);
    }
}
