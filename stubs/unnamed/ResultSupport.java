package unnamed;

// kotlin.ResultKt.throwOnFailure under the name the decompiled suspend blocks call on resume:
// rethrows a failed Result's exception.
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
