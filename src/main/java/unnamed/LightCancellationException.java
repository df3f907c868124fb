/*
 * CancellationException that skips stack capture: fillInStackTrace installs the shared empty trace
 * and returns the exception itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(CollectionUtils.emptyStackTrace);
        return this;
    }

    public LightCancellationException(String str) {
        super(str);
    }
}
