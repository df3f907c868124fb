/*
 * Holds the platform AccessibilityManager, fetched once from the given Context at construction.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateProvider implements StateProvider {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityStateProvider(Context context) {
        Object systemService = context.getSystemService("accessibility");
        // A null service lookup fails here with NullPointerException, before the cast.
        systemService.getClass();
        this.accessibilityManager = (AccessibilityManager) systemService;
    }
}
