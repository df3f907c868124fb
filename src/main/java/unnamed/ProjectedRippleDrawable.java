/*
 * RippleDrawable that answers isProjected with true only during a getDirtyBounds call, and only
 * when it was built without a background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {

    public ColorConstants projectionTarget;
    public final boolean hasBackground;
    public boolean projecting;

    public ProjectedRippleDrawable(boolean hasBackground) {
        // A single-colour ripple with no content. The mask is a ColorDrawable only when
        // hasBackground is set.
        super(ColorStateList.valueOf(-16777216), null, hasBackground ? new ColorDrawable(-1) : null);
        this.hasBackground = hasBackground;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!hasBackground) projecting = true;
        Rect result = super.getDirtyBounds();
        // Reset right after the call, so isProjected reads false at any other time.
        projecting = false;
        return result;
    }

    @Override
    public final boolean isProjected() {
        return projecting;
    }
}
