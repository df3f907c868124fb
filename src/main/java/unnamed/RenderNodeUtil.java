/*
 * Drops the display list of a given RenderNode.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtil {
    public static void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
