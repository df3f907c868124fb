package unnamed;

// Stands for OkHttp's String.toRequestBody(contentType) (okhttp3 RequestBody.create).
public final class RequestBodies {
    public static RequestBody fromString(String content, okhttp3.MediaType contentType) {
        return new RequestBody(okhttp3.RequestBody.create(content, contentType));
    }
}
