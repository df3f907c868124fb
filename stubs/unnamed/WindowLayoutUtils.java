package unnamed;

import android.view.WindowManager;

// The display-cutout setter androidx.activity's edge-to-edge steps inline, under the callers' name.
public final class WindowLayoutUtils {
    private WindowLayoutUtils() {
    }

    public static void setLayoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
