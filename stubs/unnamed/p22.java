package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job under its shrunk name: h = cancel, j0 = join. */
public interface p22 extends Job {
    default void h(CancellationException cause) {
        cancel(cause);
    }

    default Object j0(Continuation<? super Unit> continuation) {
        return join(continuation);
    }
}
