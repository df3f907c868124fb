package unnamed;

import androidx.lifecycle.ViewModel;

// Stands for androidx.lifecycle.ViewModel under the app's name: the screens' view models extend it, so
// viewModelScope and the ViewModelStore work on them as on any ViewModel.
public abstract class BaseViewModel extends ViewModel {
}
