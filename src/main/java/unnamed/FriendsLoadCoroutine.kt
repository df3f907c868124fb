package unnamed

import kotlinx.serialization.builtins.ListSerializer
import tm.takmyn.core.model.Friend

/** Loads the cached friend list when signed in, otherwise reloads the repository. */
class FriendsLoadCoroutine(
    val friendsRepository: FriendsRepository,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val appModule = this.friendsRepository.container
        val signedIn = appModule.repository.current().isLoggedIn()
        // When signed out, the repository is reset and the cache file is never read.
        if (!signedIn) {
            this.friendsRepository.reset()
            return
        }
        val session = appModule.session
        val serializer = ListSerializer(Friend.serializer())
        val collection = session.readJsonFile("friends.json", serializer)
        // A null read result leaves the flow untouched.
        if (collection != null) {
            // Fills the flow only while it still holds the empty start value, so a list that is
            // already published is not replaced by the cached one.
            this.friendsRepository.friendsFlow.compareAndSet(emptyList(), collection)
        }
    }
}
