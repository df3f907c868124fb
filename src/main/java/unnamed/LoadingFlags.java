package unnamed;

import kotlinx.coroutines.flow.StateFlow;

// The two Boolean flows LambdaDispatcher kind 17 reads: its rectangle is drawn while either is true.
public final class LoadingFlags {
    public final StateFlow isLoading;
    public final StateFlow isRefreshing;

    public LoadingFlags(StateFlow isLoading, StateFlow isRefreshing) {
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
    }
}
