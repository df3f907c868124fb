/*
 * Maps an Activity to a Rect; DEFAULT exposes the DefaultRectProvider instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface DisplayFeatureProvider {
    DefaultRectProvider DEFAULT = DefaultRectProvider.DEFAULT;

    Rect getFeatureBounds(Activity activity);
}
