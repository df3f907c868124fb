package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The frame Kotlin callers hand to a local-store read written in Java's suspend form
 * (OfflineDirectory.getRubrics): it passes the read's result on to the caller's continuation.
 */
public final class StoreResultFrame extends Continuation2 {
    public StoreResultFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
