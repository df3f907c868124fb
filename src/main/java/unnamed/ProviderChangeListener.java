package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receivers of the location source; kind 1: the location providers were switched on or off
 * (PROVIDERS_CHANGED), so the status and the last fix are read again.
 */
public final class ProviderChangeListener extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public ProviderChangeListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ((LocationTracker2) this.owner).refresh();
    }
}
