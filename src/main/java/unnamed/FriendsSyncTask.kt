package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The friend card's dialog done action (StateMachineTask kind 14 launches kind 4): the friend is gone from
 * the list after it, so the friends are fetched again and the card leaves the back stack.
 */
internal class FriendsSyncTask(
    private val repository: FriendsRepository,
    private val navigator: NavBackStack,
    val kind: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Built as a launched block, with the completion slot of a coroutine lambda.
    constructor(repository: FriendsRepository, navigator: NavBackStack, completion: Any?, kind: Byte) : this(repository, navigator, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.refreshFriends()
        // NavBackStack.popToRoot drops the top entry only: the friend card.
        withContext(Dispatchers.Main.immediate) { navigator.popToRoot() }
    }
}
