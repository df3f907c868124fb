package unnamed;

import android.util.Log;

import org.maplibre.android.offline.OfflineManager;

// The tile cache invalidation's answer (TaskRunner kind 28): either way the queued work goes on, as when the call throws.
public final class InvalidateCallback implements OfflineManager.FileSourceCallback {
    public final Action2 then;

    public InvalidateCallback(Action2 then) {
        this.then = then;
    }

    @Override
    public final void onSuccess() {
        then.invoke();
    }

    @Override
    public final void onError(String message) {
        Log.w("PackTileCache", "Cannot invalidate the tile cache: " + message);
        then.invoke();
    }
}
