/*
 * Restores and saves the saved-state registry held by a SavedStateCore against an Android Bundle.
 * performRestore may run once, before the owner's lifecycle reaches STARTED, and stores the nested
 * bundle found under the registry key. performSave starts from that restored bundle and adds one
 * bundle per registered provider, read from the core's slot map under its lock. It writes the
 * result under the same key only when the result is not empty.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class SavedStateController {
    public final SavedStateCore owner;
    public final SavedStateAccess helper;

    public SavedStateController(SavedStateCore owner) {

        this.owner = owner;
        this.helper = new SavedStateAccess(owner);
    }

    public final void performRestore(Bundle state) {

        SavedStateCore savedState = this.owner;
        qc2 savedStateRegistry = savedState.owner;
        // Attaches the core if it is not yet attached, before any state check.
        if (!savedState.attached) {
            savedState.attach();
        }

        // At STARTED or later, ErrorHelper.failWithState receives the current state and message,
        // and the method returns without restoring.
        if (((LifecycleTracker) savedStateRegistry.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0) {
            ErrorHelper.failWithState(
                    ((LifecycleTracker) savedStateRegistry.getLifecycle()).state,
                    "performRestore cannot be called when owner is ");
            return;
        }
        // The first call stores the bundle under the registry key, or null when state is null or
        // lacks that key, then marks the core restored; a later call reaches ErrorLog.fail.
        if (!this.owner.restored) {
            this.owner.restoredState = state != null
                    && state.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ? AppStateAccess.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
                    : null;
            this.owner.restored = true;
            return;
        }
        ErrorLog.fail("SavedStateRegistry was already restored.");
    }

    public final void performSave(Bundle outBundle) {

        SavedStateCore savedState = this.owner;

        // Starts from an empty bundle built from a zero-length pair array.
        Bundle bundle = ComposeUtils2.bundleOf(Arrays.copyOf(new pd3[0], 0));

        // Restored entries are carried over, and a provider saving under the same key replaces
        // them.
        Bundle savedState2 = savedState.restoredState;
        if (savedState2 != null) {
            bundle.putAll(savedState2);
        }

        // The provider map is read only while holding the core's lock.
        synchronized (savedState.lock) {

            SlotMap providers = savedState.providers;
            Object[] keys = providers.keys;
            Object[] values = providers.values;
            long[] metadata = providers.metadata;
            // With a metadata length of 3, lastGroup is 1: words 0 and 1 are scanned and the final
            // word is never read; fewer than 2 words means there is nothing to scan.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
                while (true) {
                    long word = metadata[group];
                    // Skips a word whose bytes all have the high bit set and the low bit clear,
                    // meaning no slot in it is filled; the decimal constant is the same bit
                    // pattern as 0x8080808080808080L.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Before the last group, group - lastGroup is negative, its complement is
                        // non-negative, the shift gives 0, and 8 slots are scanned; on the last
                        // group the difference is 0, ~0 is -1, the shift gives 1, and only 7 are
                        // scanned.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & word) < 128L) {
                                // The slot index is group * 8 + slot, so group 2, slot 3 reads
                                // entry 19; keys must be Strings and values StringUtils0
                                // providers.
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                StringUtils0 provider = (StringUtils0) values[index];
                                String str = (String) key;
                                Bundle bundle2 = provider.saveState();
                                bundle.putBundle(str, bundle2);
                            }
                            // Shifts the next slot's control byte into the low 8 bits for the test
                            // above.
                            word >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so scanning it ends the
                        // walk.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        // Nothing is written when the restored state is absent and no provider is registered.
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }
}
