/*
 * Builds an insets snapshot from a view's root window insets and syncs it with the root view. It
 * returns null when the view has no root insets, as for a view not attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsSnapshot h = InsetsSnapshot.wrap(rootWindowInsets, null);
        InsetsSnapshotImpl impl = h.impl;
        // The snapshot becomes its implementation's root before the root-view updates and the
        // final refresh run.
        impl.setRoot(h);
        View rootView = view.getRootView();
        impl.updateFromRootView(rootView);
        impl.syncRootView(rootView);
        impl.refresh();
        return h;
    }
}
