package unnamed

/*
 * Effect blocks of DrawableUtils' friend sheet that the first commit builds under names of their own. The byte is
 * the merged lambda class's selector.
 */

/**
 * Kind 14: the friend sheet's DisposableEffect. Leaving the sheet clears the friend's pending entry and relaunches
 * the trail job when the shown trail is this friend's (DisposeAction kind 2 does that on dispose).
 */
class FriendSheetDisposer(
    private val store: FriendsRepository,
    private val friendRef: FriendCard,
    private val app: AppContainer,
    @JvmField val kind: Byte,
) : Action1 {
    override fun invoke(scope: Any?): Any? = DisposeAction(store, friendRef, app, 2.toByte())
}
