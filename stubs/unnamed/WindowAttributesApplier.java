package unnamed;

import android.view.Window;

// androidx.activity's edge-to-edge step for the display cutout (its EdgeToEdgeApi28 level), under the
// callers' name: the window may draw into the cutout on the short edges. Later levels override it.
public class WindowAttributesApplier {
    public void applyToWindow(Window window) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        WindowLayoutUtils.setLayoutMode(window.getAttributes(), 1);
    }
}
