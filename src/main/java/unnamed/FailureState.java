/*
 * Pairs a throwable with an int handled flag that starts at 1 or 0 from the constructor's boolean
 * and is located through HANDLED_OFFSET. toString gives the runtime simple name and the cause,
 * e.g. FailureState[java.io.IOException: x].
 */
package unnamed;

public class FailureState {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    // Accessed by name through the field offset below.
    private volatile int _handled$volatile;

    static {
        try {
            // The lookup runs once at class initialization; if the field name no longer matches,
            // getDeclaredField throws and the class fails to initialize.
            HANDLED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(FailureState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public FailureState(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
