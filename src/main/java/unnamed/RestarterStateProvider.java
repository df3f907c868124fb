/*
 * Registers itself with the saved-state registry under "androidx.savedstate.Restarter" and saves
 * the restorable class names as a string list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestarterStateProvider implements BundleSource {
    public final LinkedHashSet restorableClasses = new LinkedHashSet();

    public RestarterStateProvider(SavedStateRegistry savedStateRegistry) {
        savedStateRegistry.register("androidx.savedstate.Restarter", this);
    }

    @Override // unnamed.BundleSource
    public final Bundle saveState() {
        Bundle bundle = ComposeUtils2.bundleOf(Arrays.copyOf(new Pair[0], 0));
        List list = ListUtils.toList(this.restorableClasses);
        // The bundle needs an ArrayList, so any other List from toList is copied first; an empty
        // set saves an empty list.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
