package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task StepLoadCoroutine kind 0 launches for a step after the first, with that step's pair
 * (second, first). Nothing builds kind 0, and nothing tells what the task does with the pair.
 */
public final class SuspendPairTask implements Function2 {
    public final FriendsRepository repository;
    public final String second;
    public final String first;
    public final MapSearchViewModel viewModel;
    public final ExtendedContext strings;

    public SuspendPairTask(FriendsRepository repository, String second, String first, MapSearchViewModel viewModel,
            ExtendedContext strings, Continuation completion) {
        this.repository = repository;
        this.second = second;
        this.first = first;
        this.viewModel = viewModel;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("what a step's pair task loads");
    }
}
