package unnamed

import android.telephony.PhoneNumberUtils
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import tm.takmyn.core.model.FriendLocationItem
import tm.takmyn.core.model.FriendTrail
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

// The profile header's details line: the profile screen shows the phone (blank as none, formatted) the same way, so
// the handle is the phone. Neither the User model nor the backend carries a bio, so the header has none to show.
val User.handle: String? get() = phone
val User.bio: String? get() = null
fun KeyCodes.formatHandle(handle: String): String = PhoneNumberUtils.formatNumber(handle, Locale.getDefault().country) ?: handle

// A friend's location label: "off" is the state FriendLocationComposable shows as location off; the address title is
// the place, its subtitle (the city) the fallback, as FriendsNames reads them.
val FriendLocationItem.locationHidden: Boolean get() = locationState == "off"
val FriendLocationItem.primaryPlace: String? get() = address?.title
val FriendLocationItem.fallbackPlace: String? get() = address?.subtitle
// A blank place name gives no label, so the caller falls back to its unknown-location text.
@Suppress("UNUSED_PARAMETER")
fun CommonUi.placeLabel(strings: ExtendedContext, place: String?): String? = place?.takeIf { it.isNotBlank() }

/** A settings row's trailing chevron (the rows that open another screen). */
private val chevron: (Any?, Any?) -> Any? = { composer, _ -> composeOn(composer) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) } }
val UiMisc.trailingArrow: (Any?, Any?) -> Any? get() = chevron

/** A LaunchedEffect body (suspend CoroutineScope.() -> Unit) as the sheets hand it to Effects.launchedEffect. */
typealias EffectBody = (Any?, kotlin.coroutines.Continuation<Unit>) -> Any?

// trailDetails' result for a trail of two or more points: FriendTrail carries only its points and the distance they
// cover, so the details are that distance.
val FriendTrail.details: Double? get() = distanceM

/** runGuarded's task is a coroutine body (a SuspendLambda of arity 2): it runs in the caller's coroutine scope. */
@Suppress("UNCHECKED_CAST")
suspend fun SuspendTask.run(): Any? = coroutineScope { (this@run as suspend (CoroutineScope) -> Any?).invoke(this) }

/** packedSize's receiver: a whole part and a fraction, both counted in units of scale. Nothing in the app builds one. */
interface PackedMeasure {
    fun whole(): Int
    fun fraction(): Float
    fun scale(): Long
}

// The type of DrawableUtils.cachedValue, a volatile cache slot that no code reads or writes, so no use tells its type.
typealias CachedValue = Any

/**
 * The settings screen's loading overlay while its progress flag is set: a dimmed full-screen layer with a spinner that
 * takes the taps meant for the screen below; back dismisses it. Its only caller leaves the first argument to its
 * default (mask bit 0), so what that flag chooses is not told and it is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun Controls.loadingOverlay(flag: Boolean, onDismiss: Action0, composer: Any?, changed: Int, mask: Int) = composeOn(composer) {
    BackHandler { onDismiss.invoke() }
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).pointerInput(Unit) {
        awaitPointerEventScope { while (true) awaitPointerEvent().changes.forEach { it.consume() } }
    }, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
