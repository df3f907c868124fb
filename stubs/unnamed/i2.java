package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// androidx.core's AccessibilityNodeInfoCompat under the callers' name; a is the wrapped platform node
// (the library's mInfo), which the clickable spans act on.
public class i2 extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public i2(AccessibilityNodeInfo info) {
        super(info);
        this.a = info;
    }
}
