package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/** Stands for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key = null, factory, extras) under the callers' names. */
public final class Hashing2 {
    private Hashing2() {
    }

    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Object composer) {
        // The library reads the Java class behind the KClass, which the callers' shrunk KClass (i50) only wraps.
        KClass type = modelClass instanceof i50 ? ((i50) modelClass).kClass : modelClass;
        return ViewModelKt.viewModel(type, owner, null, factory, extras, Composer.real(composer), 0, 0);
    }

    // The same lookup under the transit screens' name.
    public static ViewModel resolveViewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Object composer) {
        return viewModel(modelClass, owner, factory, extras, composer);
    }
}
