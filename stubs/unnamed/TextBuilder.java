package unnamed;

// Kotlin's string-template lowering under an invented name: a StringBuilder started with the first parts, which
// the caller goes on appending to (data class toString).
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatWithLong(String a, long b, String c, Object d) {
        return new StringBuilder(a).append(b).append(c).append(d);
    }
}
