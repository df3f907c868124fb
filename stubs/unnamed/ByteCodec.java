package unnamed;

import java.nio.charset.StandardCharsets;

// okio.ByteString under an invented name: fromString is encodeUtf8; data is the bytes it holds.
public final class ByteCodec {
    public final byte[] data;

    public ByteCodec(byte[] data) {
        this.data = data;
    }

    public static ByteCodec fromString(String text) {
        return new ByteCodec(text.getBytes(StandardCharsets.UTF_8));
    }
}
