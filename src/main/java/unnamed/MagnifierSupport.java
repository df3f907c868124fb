/*
 * Reports magnifier support for SDK level 28 or higher, and holds a position key.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final WorkSpecTable MAGNIFIER_POSITION_KEY = new WorkSpecTable("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
