package unnamed;

import androidx.lifecycle.ViewModel;

// Stands for androidx.lifecycle.ViewModel under the app's name: the screens' view models extend it, so
// viewModelScope and the ViewModelStore work on them as on any ViewModel.
public abstract class BaseViewModel extends ViewModel {
    // The scope and cleared flag EntranceTask reads before launching a screen's work.
    public final ScopeHolder holder = new ScopeHolder(this);
}
