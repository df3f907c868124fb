/*
 * Modifier node holding two optional Callback3 handlers for key events. Each key callback wraps
 * the KeyEvent in a KeyEventWrapper, passes it to one handler and returns that handler's Boolean
 * result. When that handler is null, it returns false, reporting the event as unhandled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventRouter extends LayoutModifierNode implements KeyEventHandler {
    public Callback3 downHandler;
    public Callback3 upHandler;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Callback3 handler = this.downHandler;
        if (handler != null) {
            return ((Boolean) handler.apply(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Callback3 handler = this.upHandler;
        if (handler != null) {
            return ((Boolean) handler.apply(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
