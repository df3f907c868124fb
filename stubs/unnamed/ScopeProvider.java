package unnamed;

import androidx.lifecycle.ViewModel;

/** androidx.lifecycle ViewModelKt under an invented name: every member is viewModelScope. */
public final class ScopeProvider {
    public static ug0 a(ViewModel viewModel) {
        return ScopeUtil.scopeOf(viewModel);
    }

    public static ug0 scopeOf(ViewModel viewModel) {
        return ScopeUtil.scopeOf(viewModel);
    }

    public static ug0 viewModelScope(ViewModel viewModel) {
        return ScopeUtil.scopeOf(viewModel);
    }

    public static ug0 scopeFor(ViewModel viewModel) {
        return ScopeUtil.scopeOf(viewModel);
    }

    public static ug0 forViewModel(ViewModel viewModel) {
        return ScopeUtil.scopeOf(viewModel);
    }
}
