package unnamed;

import kotlin.ResultKt;

/** Static helpers merged under one shrunk name; S = kotlin.ResultKt.throwOnFailure. */
public final class pt0 {
    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
