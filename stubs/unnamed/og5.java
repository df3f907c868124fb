package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/** Shrunk merged holder: s = lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras); see Hashing2. */
public final class og5 {
    private og5() {
    }

    public static ViewModel s(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Object composer) {
        return Hashing2.viewModel(modelClass, owner, factory, extras, composer);
    }
}
