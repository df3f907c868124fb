package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

// An org's details screen state (TaskDispatcher kind 1).
public final class OrgDetailsViewModel extends ViewModel {
    public final StateFlow state;
    public boolean actionStarted;

    public OrgDetailsViewModel(StateFlow state) {
        this.state = state;
    }
}
