/*
 * Switches the light status bar look of a window on or off by editing window flags and decor view
 * system UI visibility bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LightStatusBarApi30 extends StatusBarBase {
    public LightStatusBarApi30(Window window) {
        super(window);
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        Window window = this.window;
        if (z) {
            // Enabling clears flag 134217728, adds Integer.MIN_VALUE and sets visibility bit 16.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        // Disabling only clears bit 16 through the mask -17; the window flags changed when
        // enabling are left as they are.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
    }
}
