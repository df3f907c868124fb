package unnamed;

import androidx.lifecycle.ViewModel;

/** androidx.lifecycle.ViewModelKt under its shrunk name: a = viewModelScope. */
public final class fj5 {
    public static ug0 a(ViewModel viewModel) {
        return ScopeUtil.scopeOf(viewModel);
    }
}
