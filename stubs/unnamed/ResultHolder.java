package unnamed;

// kotlin.Result's static side under the callers' name: exceptionOrNull of a boxed result value
// (a FailureResult2 holds the failure; any other value is a success).
public final class ResultHolder {
    private ResultHolder() {
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof FailureResult2 ? ((FailureResult2) value).exception : null;
    }
}
