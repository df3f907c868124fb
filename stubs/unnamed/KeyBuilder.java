package unnamed;

/** Kotlin's string templates as the shrunk code compiles them (a StringBuilder append chain), as one static call. */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
