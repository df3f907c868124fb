/*
 * Picks an insets animation implementation by platform level: on API 30 and later it wraps a
 * platform-created animation in ApiImpl30, and below that ApiImplLegacy keeps types, interpolator
 * and duration itself. setInsetsListener follows the same split. On older levels it stores a
 * LegacyInsetsListener wrapper, or null to clear it, in a view tag. It installs that wrapper as
 * the view's apply-insets listener only when two other tags are unset.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InsetsAnimation {
    public AnimationImpl impl;

    public InsetsAnimation(int types, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ApiImpl30(WindowInsetsAnimationFactory.createAnimation(types, interpolator, durationMillis));
            return;
        }
        this.impl = new ApiImplLegacy(types, interpolator, durationMillis);
    }

    public static void setInsetsListener(View view, InsetsCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            ApiImpl30.setListener(view, callback);
            return;
        }
        PathInterpolator pathInterpolator = ApiImplLegacy.defaultInterpolator;
        LegacyInsetsListener listenerWrapper;
        if (callback != null) {
            listenerWrapper = new LegacyInsetsListener(view, callback);
        } else {
            listenerWrapper = null;
        }
        view.setTag(2131362013, listenerWrapper);
        if (view.getTag(2131362003) == null && view.getTag(2131362004) == null) {
            view.setOnApplyWindowInsetsListener(listenerWrapper);
        }
    }
}
