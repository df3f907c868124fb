package unnamed

import kotlinx.serialization.builtins.ListSerializer
import tm.takmyn.core.model.Friend

/** Loads the cached friend list when signed in, otherwise reloads the repository. */
class FriendsLoadCoroutine(
    val friendsRepository: FriendsRepository,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means waiting on the friends.json read, and 2 means waiting on
     * reload. Any other value makes a resume fail.
     */
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        FriendsLoadCoroutine(friendsRepository, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as FriendsLoadCoroutine).invokeSuspend(UnitValue)

    override fun invokeSuspend(result: Any?): Any? {
        val appModule = this.friendsRepository.appModule
        var value = result
        when (state) {
            0.toByte() -> {
                Results.throwOnFailure(value)
                val signedIn = appModule.repository.accounts().isSignedIn()
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // When signed out, the repository is reloaded and the cache file is never read.
                if (!signedIn) {
                    // Set before the call so a resumption lands in state 2, which only finishes.
                    state = 2
                    if (this.friendsRepository.reload(this) != suspended) {
                        return UnitValue
                    }
                    return suspended
                }
                val session = appModule.session
                val serializer = ListSerializer(Friend.serializer())
                state = 1
                // The list arrives either here or on resumption through state 1. Both paths
                // continue to the publishing step below.
                value = session.readJsonFile("friends.json", serializer, this)
                if (value == suspended) {
                    return suspended
                }
            }
            1.toByte() -> Results.throwOnFailure(value)
            2.toByte() -> {
                Results.throwOnFailure(value)
                return UnitValue
            }
            else -> {
                ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null read result leaves the flow untouched.
        val collection = value as List<*>?
        if (collection != null) {
            // Fills the flow only while it still holds null, so a list that is already published
            // is not replaced by the cached one.
            this.friendsRepository.friendsFlow.compareAndSet(null, collection)
        }
        return UnitValue
    }
}
