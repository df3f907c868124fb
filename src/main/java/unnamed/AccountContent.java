package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** A holder of shared helpers under one shrunk name; the callers reach each member statically. */
public final class AccountContent {
    private AccountContent() {
    }

    // kotlinx's CoroutineContext.isActive: EventBatcher flushes again only while its job runs.
    public static boolean isContextActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
