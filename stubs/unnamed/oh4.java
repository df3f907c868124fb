package unnamed;

import java.io.Reader;

// Shrunk kotlin.io.TextStreamsKt: r = Reader.readText().
public final class oh4 {
    private oh4() {
    }

    public static String r(Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
