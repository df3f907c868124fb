package unnamed;

// Stands for OkHttp's body-from-a-source (okhttp3 ResponseBody.asResponseBody: media type, length,
// source), with source and mediaType read as fields. kind 1 is the only one the callers build.
public final class TypedBody extends ResponseBody {
    public final BufferedSource source;
    public final MediaType mediaType;

    public TypedBody(MediaType mediaType, long contentLength, Object source, byte kind) {
        this(okhttp3.ResponseBody.create(BufferedSource.of(source), mediaType != null ? mediaType.real : null, contentLength));
    }

    TypedBody(okhttp3.ResponseBody real) {
        super(real);
        this.source = source();
        okhttp3.MediaType type = real.contentType();
        this.mediaType = type != null ? new MediaType(type) : null;
    }
}
