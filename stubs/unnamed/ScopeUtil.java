package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/** androidx.lifecycle ViewModelKt under an invented name: each member is viewModelScope. */
public final class ScopeUtil {
    public static ug0 scopeOf(ViewModel viewModel) {
        return ug0.of(ViewModelKt.getViewModelScope(viewModel));
    }

    public static ug0 viewModelScope(ViewModel viewModel) {
        return scopeOf(viewModel);
    }

    public static ug0 a(ViewModel viewModel) {
        return scopeOf(viewModel);
    }
}
