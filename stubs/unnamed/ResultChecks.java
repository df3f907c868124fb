package unnamed;

// kotlin.ResultKt's throwOnFailure under the callers' name: a coroutine resumed with a failure rethrows it.
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
