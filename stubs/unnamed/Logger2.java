package unnamed;

// The libraries' shared throw helpers (androidx.collection's RuntimeHelpers, kotlin's require):
// each throws the named exception with the message; callers follow with `throw null`.
// Kind 19 is also the alignment lambda of Arrangement.spacedBy(space, Alignment.Start): (size, layoutDirection) -> offset.
public class Logger2 implements kotlin.jvm.functions.Function2<Integer, androidx.compose.ui.unit.LayoutDirection, Integer> {
    public final byte kind;

    public Logger2() {
        this((byte) 0);
    }

    public Logger2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return androidx.compose.ui.Alignment.Companion.getStart().align(0, size, layoutDirection);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // kotlin's check / require and OkHttp's format failures, under the names the helpers read.
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failFormat(String message) {
        throw new IllegalArgumentException(message);
    }
}
