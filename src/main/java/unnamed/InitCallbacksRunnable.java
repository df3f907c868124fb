/*
 * Delivers one outcome to a batch of CallbackEntry objects on run: success when mode is 1, failure
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbacksRunnable implements Runnable {
    public final ArrayList callbacks;
    public final byte mode;

    public InitCallbacksRunnable(List list, int mode, Throwable error) {
        GeoMath.requireNonNull(list, "initCallbacks cannot be null");
        // Copied, so later changes to the caller's list do not change which entries run touches.
        this.callbacks = new ArrayList(list);
        this.mode = (byte) mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        // Mode 1 marks every callback as loaded; any other mode marks it as failed.
        if (mode != 1) {
            while (i < size) {
                CallbackEntry r = (CallbackEntry) arrayList.get(i);
                r.holder.value = UiHelpers.failedState;
                i++;
            }
            return;
        }
        while (i < size) {
            CallbackEntry r2 = (CallbackEntry) arrayList.get(i);
            // On success each entry gets both its state set to TRUE and a LoadedValue(true) in
            // holder; the failure branch above only replaces holder.
            r2.state.setValue(Boolean.TRUE);
            r2.holder.value = new LoadedValue(true);
            i++;
        }
    }
}
