/*
 * Shared singleton whose one method opts a given view out of force-dark rendering.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
