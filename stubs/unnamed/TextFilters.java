package unnamed;

// The phone-number filter's test for characters to drop before parsing: Java's
// Character.isIdentifierIgnorable (format marks such as zero-width and direction marks, and
// non-whitespace control characters).
public final class TextFilters {
    private TextFilters() {
    }

    public static boolean isIgnorable(char ch) {
        return Character.isIdentifierIgnorable(ch);
    }
}
