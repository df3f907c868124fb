/*
 * Restores a HostFragment's saved-state registry. It attaches the registry, lets FragmentHelper
 * set up the lifecycle, then restores from the "registryState" bundle nested in the fragment's
 * saved state.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentRestoreState extends RestoreAction {
    public final HostFragment fragment;

    public FragmentRestoreState(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void restoreState() {
        HostFragment fragment = this.fragment;
        fragment.mSavedStateRegistryController.registry.performAttach();
        FragmentHelper.ensureLifecycle(fragment);
        Bundle savedState = fragment.mSavedFragmentState;
        // Null is passed on when the fragment has no saved state or the bundle lacks that key, so
        // restore receives nothing to restore.
        Bundle expandedState = savedState != null ? savedState.getBundle("registryState") : null;
        fragment.mSavedStateRegistryController.performRestore(expandedState);
    }
}
