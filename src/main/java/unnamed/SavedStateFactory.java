package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model initializers' saved-state step: androidx.lifecycle's createSavedStateHandle
 * (the handle of the view model being created, read from its creation extras).
 */
public final class SavedStateFactory {
    // The factory builder's lambda the results screen passes along as it builds its view model's factory; the one
    // initializer's factory (CancelSignal.initializerFor) does not need it.
    public SavedStateFactory(byte kind) {
    }

    public static SavedStateHandle create(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }
}
