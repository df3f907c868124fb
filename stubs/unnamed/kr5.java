package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shrunk holder of static functions; here kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (e)
 * and kotlin.io.CloseableKt.closeFinally (m).
 */
public final class kr5 {
    private kr5() {
    }

    /** MutableStateFlow(initial), seen as a gs4. */
    public static gs4 e(Object initial) {
        return gs4.of(StateFlowKt.MutableStateFlow(initial));
    }

    /** Closes after a use block, keeping the block's failure as the primary one. */
    public static void m(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
