package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tm.takmyn.nav.NavigationService;

/**
 * Receiver whose kind picks what a broadcast does to its owner. Kind 2: screen on or off while
 * navigating takes or drops NavigationService's wake lock.
 */
public final class DispatchingReceiver extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public DispatchingReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 2) {
            // Mask 2 leaves a lock taken in the last minute as it is.
            NavigationService.updateWakeLock((NavigationService) this.owner, 2);
        }
    }
}
