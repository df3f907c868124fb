package unnamed;

// Compose's InlineClassHelper.throwIllegalArgumentException under a shrunk name: a failed require.
public final class ky1 {
    private ky1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
