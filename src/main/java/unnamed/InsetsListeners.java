/*
 * Helpers for window-insets listeners stored in view tags. dispatchApplyInsets forwards insets to
 * whatever listener is stored under the animation-callback tag. installInsetsListener wraps a
 * callback in an InsetsDispatcher and sets it as the view's apply-insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsListeners {
    public static void dispatchApplyInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void installInsetsListener(View view, InsetsCallback callback) {
        InsetsDispatcher insetsDispatcher;
        if (callback != null) {
            insetsDispatcher = new InsetsDispatcher(view, callback);
        } else {
            insetsDispatcher = null;
        }
        // Below API 30 the dispatcher is also stored under tag 2131362004; a null callback stores
        // null there.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(2131362004, insetsDispatcher);
        }
        // When tag 2131362003 is set, the view's apply-insets listener is left unchanged.
        if (view.getTag(2131362003) != null) {
            return;
        }
        if (insetsDispatcher != null) {
            view.setOnApplyWindowInsetsListener(insetsDispatcher);
        } else {
            // With no callback, the listener stored under the animation-callback tag is installed
            // again; if that tag is empty, this clears the listener.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
