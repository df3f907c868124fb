package unnamed;

// A compiled string template ("$a$b$c", javac/kotlinc string concatenation) under an invented name.
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
