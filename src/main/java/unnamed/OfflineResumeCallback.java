/*
 * Adapts a MapLibre FileSourceCallback so that it resumes a waiting continuation with Unit on both
 * success and error. The caller therefore continues either way, and the error message is not
 * passed on. Resumption happens only while continuation.r() returns a p03.
 */
package unnamed;

import org.maplibre.android.offline.OfflineManager;

public final class OfflineResumeCallback implements OfflineManager.FileSourceCallback {

    public final az continuation;

    public OfflineResumeCallback(az continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onError(String message) {
        // getClass throws NullPointerException on a null message before the continuation is
        // resumed.
        message.getClass();
        az continuation = this.continuation;
        if (continuation.r() instanceof p03) {
            continuation.resumeWith(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void onSuccess() {
        az continuation = this.continuation;
        if (continuation.r() instanceof p03) {
            continuation.resumeWith(UnitValue.INSTANCE);
        }
    }
}
