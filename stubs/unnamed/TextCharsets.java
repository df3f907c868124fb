package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under an invented name; DEFAULT is UTF-8, Kotlin's default for text I/O. */
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
