package unnamed;

// The libraries' shared throw helpers (androidx.collection's RuntimeHelpers, kotlin's require):
// each throws the named exception with the message; callers follow with `throw null`.
public class Logger2 {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
