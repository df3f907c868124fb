/*
 * Receives an AccessibilityManager through applyManager and keeps no state of its own.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

// Takes an AccessibilityManager (DispatchLambda2 kind 2).
public final class AccessibilityHolder {
    public void applyManager(AccessibilityManager manager) {
        throw new UnsupportedOperationException("what is done with the manager");
    }
}
