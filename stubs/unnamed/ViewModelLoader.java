package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** viewModel(modelClass, owner, factory, extras) under the route details screen's name; see Hashing2. */
public final class ViewModelLoader {
    private ViewModelLoader() {
    }

    public static ViewModel load(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Object composer) {
        return Hashing2.viewModel(modelClass, owner, factory, extras, composer);
    }
}
