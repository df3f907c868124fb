package unnamed

/*
 * Names DrawableUtils' friends and account sheets read the app's pieces by: the friends repository as a store,
 * and the repositories reached from the container the screens consume (TakmynApp keeps the ComponentHolder2 it
 * builds over that container in DrawableUtils.sharedState).
 */

typealias FriendsStore = FriendsRepository

/** The screens' navigator (NavigatorLocals) is the back stack. */
typealias Navigator = NavBackStack

class Modules private constructor(holder: ComponentHolder2) {
    @JvmField val friends: FriendsRepository = holder.friendsRepository
    @JvmField val account: AuthRepository = holder.authRepository

    companion object {
        @JvmStatic fun of(@Suppress("UNUSED_PARAMETER") container: AppContainer): Modules = Modules(DrawableUtils.sharedState)
    }
}
