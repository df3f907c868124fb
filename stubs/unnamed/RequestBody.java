package unnamed;

import java.io.IOException;

// Stands for OkHttp's byte-array request body (okhttp3 toRequestBody(contentType, offset, byteCount)):
// it IS an okhttp3.RequestBody, writing the first byteCount bytes of content.
public final class RequestBody extends okhttp3.RequestBody {
    private final okhttp3.MediaType contentType;
    private final int byteCount;
    private final byte[] content;

    public RequestBody(okhttp3.MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return this.byteCount;
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        sink.write(this.content, 0, this.byteCount);
    }
}
