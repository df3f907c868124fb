package unnamed;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

// androidx.core's OneShotPreDrawListener.add under the callers' name: runs the action once, before
// the view's next draw.
public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    public static OneShotPreDrawListener runOnce(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
