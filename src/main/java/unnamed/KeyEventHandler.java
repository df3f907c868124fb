/*
 * Input contract with separate key-down and key-up callbacks, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends InputBase {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
