package unnamed;

/** Parses the string DispatchFunction kind 17 maps (nothing builds that kind). */
public final class ParseUtils {
    public static final ParserFormat DEFAULT_FORMAT = new ParserFormat();

    private ParseUtils() {
    }

    public static Object parse(String text) {
        throw new UnsupportedOperationException("what DispatchFunction kind 17 parses a string into");
    }
}
