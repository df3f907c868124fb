package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** Stands for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the callers' name. */
public final class StoreOwnerLocal {
    private StoreOwnerLocal() {
    }

    public static ViewModelStoreOwner current(Object composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(Composer.real(composer), 0);
    }
}
