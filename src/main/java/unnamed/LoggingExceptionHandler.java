/*
 * Handles coroutine failures by the variant byte: variant 0 and variant 2 log the throwable at
 * error level, and the others drop it.
 */
package unnamed;

import android.util.Log;

public final class LoggingExceptionHandler extends ContextElementBase implements CoroutineErrorHandler {
    public final byte variant;

    public LoggingExceptionHandler(Transformer transformer, byte b) {
        super(transformer);
        this.variant = b;
    }

    private final void ignoreFailure(ContextElement contextElement, Throwable th) {}

    private final void ignoreFailureQuietly(ContextElement contextElement, Throwable th) {}

    @Override // unnamed.CoroutineErrorHandler
    public final void handleException(ContextElement contextElement, Throwable th) {
        switch (this.variant) {
            // Variant 0 logs failures reaching the app scope and variant 2 logs failed guidance
            // jobs. Variant 1 and any other value do nothing with the throwable.
            case 0:
                Log.e("Takmyn", "Uncaught in appScope", th);
                return;
            case 1:
                break;
            case 2:
                Log.e("NavigationManager", "Guidance job failed", th);
                break;
            default:
                return;
        }
    }
}
