package unnamed;

import android.graphics.Rect;
import android.view.View;

// Applies a rect to a view (TaskRunner kind 13).
public final class ViewBoundsHelper {
    public static void applyBounds(View view, Rect rect) {
        throw new UnsupportedOperationException("how the bounds are applied");
    }
}
