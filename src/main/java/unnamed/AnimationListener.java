/*
 * Animation callback base: subclasses must handle the end, while start and cancel do nothing by
 * default.
 */
package unnamed;

import android.view.View;

public abstract class AnimationListener {
    public abstract void onAnimationEnd(View view);

    public void onAnimationCancel(View view) {
    }

    public void onAnimationStart(View view) {
    }
}
