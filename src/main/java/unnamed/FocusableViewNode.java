/*
 * Reports focus properties from the host view: focusable only while attached with a focusable
 * descendant, and a focus rect from the focused child's bounds relative to the view.
 */
package unnamed;

import android.view.View;

public final class FocusableViewNode extends LayoutModifierNode implements FocusPropertiesNode {
    @Override
    public final void applyFocusProperties(FocusProperties properties) {
        View view = RouteUiUtils.requireView(this);
        properties.setCanFocus(node.isAttached && RouteUiUtils.requireView(this).hasFocusable());
        View findFocus = view.findFocus();
        if (findFocus != null) {
            properties.setFocusRect(FocusRects.relativeBounds(findFocus, view));
        }
    }
}
