package unnamed;

// androidx.lifecycle.ViewModel under the name some view models extend and import it by, so
// viewModelScope and the ViewModelStore work on them as on any ViewModel.
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
