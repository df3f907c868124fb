package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

// Stands for OkHttp's MediaType (okhttp3, final): holds the real one.
public final class MediaType {
    // OkHttp's type/subtype pattern (the companion's TYPE_SUBTYPE).
    public static final Pattern TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final okhttp3.MediaType real;

    MediaType(okhttp3.MediaType real) {
        this.real = real;
    }

    // parse(text): null when the text is no media type
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type != null ? new MediaType(type) : null;
    }

    public final Charset charset(Charset defaultValue) {
        return this.real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
