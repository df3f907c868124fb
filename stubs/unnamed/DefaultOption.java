package unnamed;

import java.nio.charset.Charset;

// Stands for Kotlin's Charsets (kotlin.text): UTF-8 under the names the shrunk code reads.
public final class DefaultOption {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;
    // a: UTF-8 under its shrunk name (SessionSettings' token bytes).
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
