package unnamed;

import android.view.KeyEvent;

// Handles key events (DispatchLambda2 kind 3).
public final class ContinuationOwner {
    public static Object handleKeyEvent(ContinuationOwner owner, KeyEvent event) {
        throw new UnsupportedOperationException("how the key event is handled");
    }
}
