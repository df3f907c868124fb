package unnamed;

import android.view.KeyEvent;

// Compose's input.key.KeyEvent value class (boxed): the platform key event handed to onKeyEvent
// lambdas by the copied key-input node (KeyEventRouter).
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
