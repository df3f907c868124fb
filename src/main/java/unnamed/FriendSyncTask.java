/*
 * Coroutine body that removes a friend. When invoked, it ignores its scope argument and passes the
 * stored repository, card, view model, strings and update flag, with the given continuation, to
 * DrawableUtils.removeFriend, returning that call's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task ActionRunnable kind 0 launches after clearing its flag: the friend sheet's remove-friend confirm
 * (DrawableUtils.friendSheet's dialog); the work is DrawableUtils.removeFriend.
 */
public final class FriendSyncTask implements Function2 {
    public final FriendsRepository repository;
    public final FriendCard card;
    public final MapSearchViewModel viewModel;
    public final ExtendedContext strings;
    public final InstallFlag onUpdated;

    /**
     * The completion and kind arguments are accepted but never stored, so only the five captured
     * values reach invoke.
     */
    public FriendSyncTask(FriendsRepository repository, FriendCard card, MapSearchViewModel viewModel,
            ExtendedContext strings, InstallFlag onUpdated, Continuation completion, byte kind) {
        this.repository = repository;
        this.card = card;
        this.viewModel = viewModel;
        this.strings = strings;
        this.onUpdated = onUpdated;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return DrawableUtils.removeFriend(this.repository, this.card, this.viewModel, this.strings, this.onUpdated, (Continuation) continuation);
    }
}
