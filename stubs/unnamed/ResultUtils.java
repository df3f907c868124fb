package unnamed;

// kotlin.ResultKt's throwOnFailure under the callers' name: a coroutine resumed with a failure rethrows it.
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult2) {
            sneakyThrow(((FailureResult2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // checkResult: the same throwOnFailure, under the name the coroutine bodies call.
    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    // The string tables' fallback for a link kind they don't name: the kind itself with its first letter in title
    // case (Kotlin's replaceFirstChar { it.titlecase() }).
    public static String fallbackLabel(String kind) {
        return kind.isEmpty() ? kind : Character.toTitleCase(kind.charAt(0)) + kind.substring(1);
    }

    public static String toLabel(String kind) {
        return fallbackLabel(kind);
    }

    // material-icons' Icons.Filled.ArrowDropDown, whose getter R8 merged into this holder: the hours editor's day rows show it.
    public static androidx.compose.ui.graphics.vector.ImageVector dropdownIcon() {
        return androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // The weather card and the action row of ComposeLambda3's kinds (nothing builds them); their bodies are unknown.
    public static void renderWeather(Object weather, Object action, Object composer, int changed) {
        throw new UnsupportedOperationException("weather card");
    }

    public static void renderActions(Object action, Object otherAction, Object composer, int changed) {
        throw new UnsupportedOperationException("action row");
    }
}
