package unnamed;

import java.io.IOException;

// Stands for OkHttp's RequestBody (okhttp3) under the shrunk name the API code passes around: it IS an
// okhttp3.RequestBody, writing the real body it holds. The 3-argument form is OkHttp's
// toRequestBody(contentType, 0, byteCount) over a byte array.
public class RequestBody extends okhttp3.RequestBody {
    private final okhttp3.RequestBody body;

    public RequestBody(okhttp3.MediaType contentType, int byteCount, byte[] content) {
        this(okhttp3.RequestBody.create(content, contentType, 0, byteCount));
    }

    RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public final long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        this.body.writeTo(sink);
    }
}
