package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model initializers' saved-state step: androidx.lifecycle's createSavedStateHandle
 * (the handle of the view model being created, read from its creation extras).
 */
public final class SavedStateFactory {
    public static SavedStateHandle create(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }
}
