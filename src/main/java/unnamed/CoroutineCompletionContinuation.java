package unnamed;

/**
 * The coroutine AdActionRunner kind 0 launches (kind 4), over the friends repository, a MagnifierConfig, the search
 * view model, the strings, the back stack and the flag that keeps it from starting twice. Its body is in no file.
 */
public final class CoroutineCompletionContinuation implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public CoroutineCompletionContinuation(FriendsRepository friendsRepository, MagnifierConfig config, MapSearchViewModel viewModel, ExtendedContext strings, NavBackStack backStack, InstallFlag running, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("CoroutineCompletionContinuation kind " + this.kind + ": its body is in no file");
    }
}
