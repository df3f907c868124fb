package unnamed;

import java.io.IOException;

// Stands for OkHttp's ResponseBody (okhttp3): holds the real body; source() gives the shrunk
// BufferedSource, contentType() the shrunk MediaType.
public class ResponseBody implements java.io.Closeable {
    public final okhttp3.ResponseBody real;

    ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public final BufferedSource source() {
        return new BufferedSource(this.real.source());
    }

    public final MediaType contentType() {
        okhttp3.MediaType type = this.real.contentType();
        return type != null ? new MediaType(type) : null;
    }

    public final long contentLength() {
        return this.real.contentLength();
    }

    public final byte[] bytes() throws IOException {
        return this.real.bytes();
    }

    @Override
    public final void close() {
        this.real.close();
    }
}
