/*
 * Static helpers that build platform WindowInsetsAnimation bounds and animations straight from
 * their arguments, plus an empty noOp method.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {

    public static WindowInsetsAnimation.Bounds createBounds(Insets init, Insets max) {
        return new WindowInsetsAnimation.Bounds(init, max);
    }
    /**
     * typeMask picks the inset types animated, and durationMillis is the length in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {}
}
