/*
 * Runs a callback after an Android keyguard dismissal succeeds, but only if
 * CompatUtils.isKeyguardLocked reports the keyguard unlocked when the success arrives; otherwise
 * nothing happens.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardDismissListener extends KeyguardManager.KeyguardDismissCallback {
    public final Action2 callback;
    public final Context context;

    public KeyguardDismissListener(Context context, Action2 callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void onDismissSucceeded() {
        if (!CompatUtils.isKeyguardLocked(this.context)) {
            this.callback.a();
        }
    }
}
