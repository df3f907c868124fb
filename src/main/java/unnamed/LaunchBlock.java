package unnamed;

import kotlin.jvm.functions.Function2;

// A coroutine block (LambdaDispatcher kind 9).
public final class LaunchBlock implements Function2 {
    public final ViewState state;
    public final FontDrawer drawer;
    public final Object continuation;
    public final byte kind;

    public LaunchBlock(ViewState state, FontDrawer drawer, Object continuation, byte kind) {
        this.state = state;
        this.drawer = drawer;
        this.continuation = continuation;
        this.kind = kind;
    }

    // The rubric chip's tap (EntranceTask's default kind, 22) launches with the rubric list's model and the tapped rubric.
    public RubricHolder holder;
    public tm.takmyn.core.model.Rubric rubric;

    public LaunchBlock(RubricHolder holder, tm.takmyn.core.model.Rubric rubric, Object continuation, byte kind) {
        this((ViewState) null, (FontDrawer) null, continuation, kind);
        this.holder = holder;
        this.rubric = rubric;
    }

    // ActionTask 3, the offline screen's download of the picked packs (kind 6): the packs, the model that shows the
    // message, the strings and the pack store.
    public java.util.List packs;
    public MapSearchViewModel messages;
    public ExtendedContext strings;
    public tm.takmyn.offline.OfflineStore store;

    public LaunchBlock(java.util.List packs, MapSearchViewModel messages, ExtendedContext strings, tm.takmyn.offline.OfflineStore store, Object continuation, byte kind) {
        this((ViewState) null, (FontDrawer) null, continuation, kind);
        this.packs = packs;
        this.messages = messages;
        this.strings = strings;
        this.store = store;
    }

    // ActionTask 1 (unbuilt), a building screen action: its captures only.
    public Object[] buildingCaptures;

    public LaunchBlock(tm.takmyn.core.model.BuildingDetails details, ActionHandler3 handler, BuildingViewModel viewModel, String label, String extra, Object continuation) {
        this((ViewState) null, (FontDrawer) null, continuation, (byte) 0);
        this.buildingCaptures = new Object[]{details, handler, viewModel, label, extra};
    }

    // EditScreenLambda kind 3 (unbuilt), the collection dialog's confirm with its three strings: its captures only.
    public Object[] collectionCaptures;

    public LaunchBlock(ComponentHolder2 components, String first, String second, String third, ScreenInteractor interactor,
                       MapSearchViewModel messages, AppContainer container, Object continuation) {
        this((ViewState) null, (FontDrawer) null, continuation, (byte) 0);
        this.collectionCaptures = new Object[]{components, first, second, third, interactor, messages, container};
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.packs != null) {
            // Each picked pack goes as ActionTask 4's single pack does (queued, then the "downloading" message).
            for (Object pack : this.packs) {
                OnPreDrawListener.launch$default((kotlinx.coroutines.CoroutineScope) scope, null, null, new TaskContinuation2(this.store, pack, this.messages, this.strings, null, (byte) 19), 3);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (this.holder != null) {
            // Kind 22 (rubric tap): the opened rubric goes into the search history; the tap itself navigates (EntranceTask).
            return new RubricEvaluator(this.holder.container, this.rubric, (byte) 0).evaluate((kotlin.coroutines.Continuation) continuation);
        }
        throw new UnsupportedOperationException("what the task runs");
    }
}
