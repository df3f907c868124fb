package unnamed;

import androidx.savedstate.SavedStateRegistryController;

/**
 * Holds the saved-state controller ActionTask2 kind 1 saves into a bundle; null before it is set up
 * (that kind is all that reads it; no first-commit file builds it).
 */
public final class RouteSaveHolder {
    public final SavedStateRegistryController savedStateController;

    public RouteSaveHolder(SavedStateRegistryController savedStateController) {
        this.savedStateController = savedStateController;
    }
}
