package unnamed;

// Stands for Okio's String.encodeUtf8() (okio ByteString).
public final class Utf8Bytes {
    public static okio.ByteString encode(String text) {
        return okio.ByteString.encodeUtf8(text);
    }
}
