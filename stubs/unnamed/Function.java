package unnamed;

// Kotlin stdlib's throw helpers under one shrunk name (error(), require's failure, the array iterator's
// NoSuchElementException, first { }'s "no element matching"); each throws what the library throws.
public final class Function {
    private Function() {
    }

    // error(message): IllegalStateException.
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    // androidx SavedStateHandle.set's check: IllegalArgumentException naming the rejected type.
    public static Void fail(String prefix, Object type, String suffix) {
        throw new IllegalArgumentException(prefix + type + suffix);
    }

    // The primitive array iterator past its end: NoSuchElementException with the index.
    public static Void raise(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
