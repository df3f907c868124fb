package unnamed;

// Stands for OkHttp's String.toMediaType() (okhttp3 MediaType.get): throws on a malformed type.
public final class ContentTypeParser {
    public static okhttp3.MediaType parse(String text) {
        return okhttp3.MediaType.get(text);
    }
}
