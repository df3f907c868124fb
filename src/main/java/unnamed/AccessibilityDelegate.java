/*
 * Forwards the platform's request to add extra accessibility node data to the wrapped delegate,
 * wrapping the raw AccessibilityNodeInfo in a NodeInfoWrapper first.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegate extends DelegateBase {
    public AccessibilityDelegate(DelegateCompat delegate) {
        super(delegate);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, new NodeInfoWrapper(info), extraDataKey, arguments);
    }
}
