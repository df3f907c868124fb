package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle LifecycleOwnerKt under an invented name: of = lifecycleScope. */
public final class LifecycleScopes {
    public static ug0 of(LifecycleOwner owner) {
        return eu0.z(owner);
    }
}
