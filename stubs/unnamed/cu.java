package unnamed;

import java.io.Closeable;
import java.io.IOException;

// Okio's BufferedSource under its shrunk name: p() = getBuffer(), request(n), Y(n) = readByteArray(n),
// close(). Holds the real one.
public final class cu implements Closeable {
    public final okio.BufferedSource real;

    public cu(okio.BufferedSource real) {
        this.real = real;
    }

    public final boolean request(long byteCount) throws IOException {
        return this.real.request(byteCount);
    }

    public final pt p() {
        return new pt(this.real.getBuffer());
    }

    public final byte[] Y(long byteCount) throws IOException {
        return this.real.readByteArray(byteCount);
    }

    @Override
    public final void close() throws IOException {
        this.real.close();
    }
}
