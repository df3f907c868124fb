package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines.Job as its Java callers name it: e = isActive, v = getCancellationException. */
public interface x22 extends p22 {
    default boolean e() {
        return isActive();
    }

    default CancellationException v() {
        return getCancellationException();
    }
}
