package unnamed;

/**
 * Shrunk holder the app calls jz. What TypedCancellation reads of it: kotlinx.coroutines' shared empty
 * stack trace, which its no-stack cancellation exceptions set instead of walking the stack.
 */
public final class jz {
    private jz() {
    }

    public static final StackTraceElement[] cancelStack = RouteComposables2.EMPTY_STACK_TRACE;
}
