package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

/* androidx ViewModel's viewModelScope with its cleared state, read as one holder (EntranceTask: launch on scope only
 * while flag is unset, kind 2 gates a viewModelScope launch by the same flag). */
public final class ScopeHolder {
    public final CoroutineScope scope;
    public final AtomicBoolean flag;

    public ScopeHolder(ViewModel viewModel) {
        this.scope = ScopeProvider.viewModelScope(viewModel);
        this.flag = new AtomicBoolean(false);
        // Set when the view model is cleared, as its closeables are closed then.
        viewModel.addCloseable((AutoCloseable) () -> this.flag.set(true));
    }
}
