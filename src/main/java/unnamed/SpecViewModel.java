package unnamed;

import androidx.lifecycle.ViewModel;

// The view model LambdaDispatcher2 kind 10 creates for a SpecType9.
public final class SpecViewModel extends ViewModel {
    public final AppContainer app;
    public final long id;

    public SpecViewModel(AppContainer app, long id) {
        this.app = app;
        this.id = id;
    }
}
