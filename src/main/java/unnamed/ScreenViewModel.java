/*
 * Holds the write-review screen's state in a mutable flow and exposes it read-only. The initial
 * state takes the rating from WriteReview, with empty text and empty lists. Construction starts a
 * load when the account is logged in. Text edits rewrite only the text field, and submit launches
 * a task in the view model's scope with the current state.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScreenViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion();

    // Holds nothing that is read.
    public static final class Companion {
    }

    /**
     * loadIfNeeded reads this flag; while it is true, no load is started.
     */
    public boolean loadRequested;
    public CoroutineJob loadJob;
    // A photo upload still running; submitting a review waits for it first.
    public Job uploadJob;
    public final AppContainer repository;
    public final WriteReview args;
    public final MutableOrgDetailsFlow stateFlow;
    public final StateFlow2 state;

    public ScreenViewModel(AppContainer appContainer, WriteReview writeReview) {
        this.repository = appContainer;
        this.args = writeReview;
        EmptyList emptyList = EmptyList.EMPTY;
        MutableOrgDetailsFlow mutableOrgDetailsFlow = EventUtils.mutableFlow(new WriteState(writeReview.rating, "", null, emptyList, emptyList, emptyList, false, false, false, null, null, null));
        this.stateFlow = mutableOrgDetailsFlow;
        this.state = StateFlowViews.asReadOnly(mutableOrgDetailsFlow);
        // This call comes after stateFlow is assigned because loadIfNeeded updates it.
        loadIfNeeded();
    }

    /**
     * Passes the account's language to ConverterRegistry.forKind and returns its result.
     */
    public final ExtendedContext currentPlaybackMode() {
        return ConverterRegistry.forKind(this.repository.repository.getAccounts().language);
    }

    /**
     * A new load starts only when the account is logged in, loadRequested is false and no earlier
     * load job is still active. Repeated calls during a load therefore do nothing.
     */
    public final void loadIfNeeded() {
        if (!this.repository.repository.getAccounts().isLoggedIn() || this.loadRequested) {
            return;
        }
        Job job = this.loadJob;
        if (job == null || !job.isActive()) {
            MutableOrgDetailsFlow mutableOrgDetailsFlow = this.stateFlow;
            // Mask 2879 has its bits clear for the seventh, eighth and eleventh fields. By the
            // same convention as setText, this sets the seventh field to true, the eighth to false
            // and the eleventh to null, and keeps all other fields.
            mutableOrgDetailsFlow.update(null, WriteState.copyWith((WriteState) mutableOrgDetailsFlow.getValue(), 0, null, null, null, null, null, true, false, false, null, null, null, 2879));
            this.loadJob = CoroutineLauncher.launch(ScopeUtil.viewModelScope(this), null, null, new NavTaskContinuation((byte) 11, null, this), 3);
        }
    }

    // The review text field's edits (the write-review form's setText reference): mask 4093 keeps
    // every field but the text.
    public final void setText(String text) {
        MutableOrgDetailsFlow mutableOrgDetailsFlow = this.stateFlow;
        mutableOrgDetailsFlow.update(null, WriteState.copyWith((WriteState) mutableOrgDetailsFlow.getValue(), 0, text, null, null, null, null, false, false, false, null, null, null, 4093));
    }

    // The form's submit button: SuspendTask kind 24 posts the review from the current state.
    public final void submit() {
        // The task receives the state value as it stands at the moment of the call.
        CoroutineLauncher.launch(ScopeUtil.viewModelScope(this), null, null, new SuspendTask(this, this.stateFlow.getValue(), null, (byte) 24), 3);
    }
}
