/*
 * Overrides the applier to set layout mode 3 on the window's current attributes.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesHelper
extends WindowAttributesApplier {
    @Override
    public void applyToWindow(Window window) {
        WindowLayoutUtils.setLayoutMode(window.getAttributes(), 3);
    }
}
