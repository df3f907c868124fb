package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's kotlin.text.Charsets under the callers' invented name: utf8 is Charsets.UTF_8. */
public final class CharsetConstants {
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
