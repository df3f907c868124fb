package unnamed;

// kotlin.ResultKt (read without its import): throwOnFailure rethrows a failed Result's exception.
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
