package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The trail job DisposeAction kind 2 relaunches: fetches again the trail of the friend the trail
 * state shows (FriendsRepository.fetchFriendTrail); nothing to do when no trail is shown.
 */
public final class FriendTrailJob implements Function2 {
    public final FriendsRepository repository;

    public FriendTrailJob(FriendsRepository repository, Continuation completion, byte kind) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.Pair pair = (kotlin.Pair) this.repository.getTrailState().getValue();
        if (pair == null) {
            return kotlin.Unit.INSTANCE;
        }
        return this.repository.fetchFriendTrail(((Number) pair.getFirst()).longValue(), (Continuation) continuation);
    }
}
