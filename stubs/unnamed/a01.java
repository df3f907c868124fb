package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** kotlin.coroutines.EmptyCoroutineContext under its shrunk name; f is the real instance. */
public final class a01 {
    public static final EmptyCoroutineContext f = EmptyCoroutineContext.INSTANCE;

    private a01() {
    }
}
