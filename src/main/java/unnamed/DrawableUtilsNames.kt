package unnamed

import tm.takmyn.core.model.User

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

/** The repositories' RouteResult outcomes (OkResult or Failure) under the names the sheets test them by. */
typealias ResultSuccess = OkResult
typealias ResultFailure = Failure

// The friends repository's flows under the names the friend sheet collects them by.
val FriendsRepository.friends get() = friendsState
val FriendsRepository.locations get() = locationsState
val FriendsRepository.trailSelection get() = trailState

// The account settings screen's names: the auth repository as the account, its user flow, the user's avatar.
typealias Account = AuthRepository
val AuthRepository.user get() = userFlow
val User.avatarUrl: String? get() = avatar
