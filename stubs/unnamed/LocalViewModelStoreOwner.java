package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** Stands for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the route details screen's name. */
public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner current(Object composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(Composer.real(composer), 0);
    }
}
