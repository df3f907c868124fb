package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

// Shrunk kotlin.text.Charsets (a = UTF_8).
public final class y30 {
    public static final Charset a = Charsets.UTF_8;

    private y30() {
    }
}
