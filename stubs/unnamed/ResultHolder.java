package unnamed;

// kotlin.Result's static side under the callers' name: exceptionOrNull of a boxed result value
// (a FailureResult2 holds the failure; any other value is a success).
public final class ResultHolder {
    private ResultHolder() {
    }

    // TaskRunner kind 15 (built nowhere) reads a holder's result; what it holds is unknown.
    public Object result() {
        throw new UnsupportedOperationException("what a ResultHolder's result is is unknown");
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof FailureResult2 ? ((FailureResult2) value).exception : null;
    }
}
