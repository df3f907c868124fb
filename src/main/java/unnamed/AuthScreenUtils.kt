/*
 * Mixes geometry and text helpers with account-screen code: it tests spans, walks a polyline by
 * cumulative distance, measures great-circle distance, builds an email row and a connected-apps
 * screen, and turns server errors into localized text. The connected-apps screen keeps its lists,
 * flags and errors in holder objects that it hands to its content, load, effect and dialog
 * callbacks. The suspend helpers fill such holders from AuthRepository results. They and
 * handleResult route failures through toErrorMessage, which tries error codes first, then status,
 * then detail text.
 */
package unnamed

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.text.Spanned
import tm.takmyn.core.model.ConnectedApp
import tm.takmyn.core.model.UserEmail
import java.util.SortedSet
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Starting at -1 lets a span that begins at offset 0 count as a transition. If no span of class c
 * begins or ends before the end, nextSpanTransition returns the length and the result is false.
 */
fun hasSpan(spanned: Spanned, c: Class<*>?): Boolean {
    return spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length
}

/**
 * cum holds the running distance at each vertex, with cum[i] − cum[i−1] used as the segment
 * length, so all three arrays must be non-empty and of equal length. Example: cum = [0, 100, 300]
 * with distance 200 stops at i = 2 with r = (200 − 100) / 200 = 0.5, the midpoint of the second
 * segment.
 */
fun interpolateAt(
    lats: DoubleArray,
    lngs: DoubleArray,
    cum: DoubleArray,
    distance: Double
): LatLng2 {
    // Distances at or before the start return the first vertex without the six-decimal rounding
    // applied below.
    if (distance <= 0.0) return LatLng2(lats[0], lngs[0])

    for (i in 1 until lats.size) {
        if (cum[i] >= distance) {
            val segLength = cum[i] - cum[i - 1]
            // A zero-length segment from a repeated vertex would divide by zero, so r falls back
            // to 0 and the earlier vertex is returned.
            val r = if (segLength > 0) (distance - cum[i - 1]) / segLength else 0.0

            val lat = lats[i - 1] + (lats[i] - lats[i - 1]) * r

            val lng = lngs[i - 1] + (lngs[i] - lngs[i - 1]) * r

            // Rounds to six decimal places, e.g. 37.12345678 becomes 37.123457.
            return LatLng2(
                Math.round(lat * 1_000_000) / 1_000_000.0,
                Math.round(lng * 1_000_000) / 1_000_000.0
            )
        }
    }
    // Reached when no cum[i] from index 1 onward reaches distance, including a one-vertex line;
    // the last vertex comes back unrounded.
    return LatLng2(lats.last(), lngs.last())
}

/**
 * Degrees are converted to radians inline. The sum under the root is sin²(Δlat/2) +
 * cos(lat1)·cos(lat2)·sin²(Δlng/2), and asin of that root times the diameter is the arc length.
 * Math.min clamps a root that rounding pushes above 1, where asin would give NaN. Example: (0,0)
 * to (0,1) gives a root of about 0.0087265, or about 111,195 m.
 */
fun haversineDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val sinLat = Math.sin((lat2 - lat1) * 3.141592653589793 / 180.0 / 2.0)
    val cosLat1 = Math.cos(lat1 * 3.141592653589793 / 180.0)
    val cosProduct = Math.cos(lat2 * 3.141592653589793 / 180.0) * cosLat1
    val sinLng = Math.sin((lng2 - lng1) * 3.141592653589793 / 180.0 / 2.0)
    // The factor is the Earth's diameter in metres
    return Math.asin(Math.min(1.0, Math.sqrt(sinLng * sinLng * cosProduct + sinLat * sinLat))) * 1.27420176E07
}

fun ShowEmailItem(email: UserEmail, gk: gk1, gk2: gk1, sl: sl1, i: Int) {
    sl.b0(-308740270)
    // Worked case: with sl.f and both sl.h calls false and i = 0, i1 = 2 | 16 | 128 = 146. Masking
    // with 0x93 (147) keeps 146, so the second argument to sl.R is false. Any true check, or bit 1
    // set in i, makes it true.
    val i1 = (if (sl.f(email)) 4 else 2) or i or (if (sl.h(gk)) 32 else 16) or (if (sl.h(gk2)) 256 else 128)
    if (sl.R(i1 and 1, (i1 and 0x93) != 146)) {
        val lt = ConverterRegistry.resolveFrom(sl)
        var o = sl.O()
        // The menu holder is created with false only when the object read back is wb0.a, then
        // stored with k0.
        if (o === wb0.a) {
            o = li4.m(false)
            sl.k0(o)
        }
        val menuState = o as cu2
        AppUi.listItem(
            email.email,
            null,
            null,
            ItemIcons.email,
            v9.O(
                1390734442,
                ScreenContent(email, lt, gk, gk2, menuState, 15.toByte()),
                sl,
            ),
            v9.O(
                -851563399,
                ContentLambda6(14.toByte(), email, lt, false),
                sl,
            ),
            0,
            null,
            sl,
            224256,
            198
        )
    } else {
        sl.U()
    }

    // A non-null sl.t() gets a RestartLambdas carrying the same email, gk, gk2 and i in its d
    // field.
    val av = sl.t()
    if (av != null) {
        av.d = RestartLambdas(email, gk, gk2, i, 4.toByte())
    }
}

/**
 * Eight holders, two vp4 lists and six cu2 values, are each created only when the object read back
 * is wb0.a. Together with the saveable showDialog flag they are shared by the content, load,
 * effect and dialog callbacks below.
 */
fun ShowConnectedAppScreen(i: Int, sl: sl1) {
    sl.b0(1826467856)
    if (sl.R(i and 1, i != 0)) {
        val container = sl.j(LocalAppContainer) as AppContainer
        val backStack = sl.j(ComposeUtils.defaultTheme) as NavBackStack
        val actions = sl.j(SearchLogger.localFriendCallback) as FriendCallback
        val repository = Modules.of(container).account
        val sessionState = k70.w(container.settings.changes, null, sl, 7)
        val appsState = k70.w(repository.userFlow, null, sl, 7)
        val lt = ConverterRegistry.resolveFrom(sl) as Clock3
        val empty = wb0.a
        var o = sl.O()
        if (o === empty) {
            o = eo2.q(sl)
            sl.k0(o)
        }
        val scope = o as CoroutineScope
        val context = sl.j(AndroidLocals.context) as Context
        val inputs = arrayOf<Any?>()
        var o1 = sl.O()
        if (o1 === empty) {
            o1 = InitLambdas(29.toByte())
            sl.k0(o1)
        }
        // Unlike the other holders, showDialog goes through SaveableStates with no inputs and an
        // initializer lambda.
        val showDialog = SaveableStates.rememberSaveable(inputs, o1 as gk1, sl, 48) as cu2
        var o2 = sl.O()
        if (o2 === empty) {
            o2 = vp4()
            sl.k0(o2)
        }
        val apps = o2 as vp4
        var o3 = sl.O()
        if (o3 === empty) {
            o3 = li4.m(false)
            sl.k0(o3)
        }
        val loaded = o3 as cu2
        var o4 = sl.O()
        if (o4 === empty) {
            o4 = li4.m(null)
            sl.k0(o4)
        }
        val loadError = o4 as cu2
        var o5 = sl.O()
        if (o5 === empty) {
            o5 = li4.m(null)
            sl.k0(o5)
        }
        val statusError = o5 as cu2
        var o6 = sl.O()
        if (o6 === empty) {
            o6 = li4.m(emptySet<Any?>())
            sl.k0(o6)
        }
        val listState = o6 as cu2
        var o7 = sl.O()
        if (o7 === empty) {
            o7 = li4.m(false)
            sl.k0(o7)
        }
        val busy = o7 as cu2
        var o8 = sl.O()
        if (o8 === empty) {
            o8 = vp4()
            sl.k0(o8)
        }
        val pendingItems = o8 as vp4
        var o9 = sl.O()
        if (o9 === empty) {
            o9 = li4.m(null)
            sl.k0(o9)
        }
        val selectedApp = o9 as cu2
        val signedIn = (sessionState.value as NotificationSettings).isSignedIn()
        // The effect callback is rebuilt whenever any check over the objects it captures is true,
        // and otherwise reused. The signed-in flag is passed with it to eo2.g.
        val sessionChanged = sl.f(sessionState) or sl.h(backStack) or sl.h(repository) or sl.h(lt)
        var o10 = sl.O()
        if (sessionChanged || o10 === empty) {
            o10 = EffectLambdas(backStack, sessionState, repository, lt, statusError, null, 12.toByte())
            sl.k0(o10)
        }
        eo2.g(o10 as wk1, sl, signedIn)
        // The load callback is keyed on the same signed-in flag, read again here. It captures both
        // lists and the loaded and loadError holders.
        val loadKey = (sessionState.value as NotificationSettings).isSignedIn()
        val loadChanged = sl.h(repository) or sl.f(sessionState) or sl.h(scope) or sl.h(lt)
        var o11 = sl.O()
        if (loadChanged || o11 === empty) {
            val load = LoadLambdas(repository, scope, sessionState, pendingItems, apps, lt, loadError, loaded, 4.toByte())
            sl.k0(load)
            o11 = load
        }
        xt0.b(loadKey, null, o11 as ik1, sl, 0)
        val title = lt.accountServiceName()
        val backChanged = sl.h(backStack)
        var o12 = sl.O()
        if (backChanged || o12 === empty) {
            o12 = DispatchLambda2(null, backStack, 20.toByte())
            sl.k0(o12)
        }
        CommonUi.screen(
            title, null, o12 as () -> Any?, false, null,
            v9.O(
                -1729912175,
                ProfileScreenContent(
                    appsState, lt, scope, repository, context, pendingItems, apps, showDialog, statusError,
                    actions, busy, selectedApp, loaded, loadError, listState
                ),
                sl
            ),
            sl, 196608, 26
        )
        // A non-null selectedApp shows the per-app disconnect dialog, while null shows none. Each
        // branch uses its own a0 key and closes with p(false).
        val selected = selectedApp.value as ConnectedApp?
        if (selected == null) {
            sl.a0(-622883827)
            sl.p(false)
        } else {
            sl.a0(-622883826)
            val name = selected.name
            // When nt4.X(name) holds, the title uses clientId instead of the name.
            val dialogTitle = lt.signOutConfirm(if (nt4.X(name)) selected.clientId else name)
            val dialogMessage = lt.disconnectSiteDescription()
            val confirmText = lt.confirmLabel()
            val confirmChanged = sl.h(scope) or sl.h(repository) or sl.h(selected) or sl.h(actions) or sl.h(lt)
            var onConfirm = sl.O()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = ActionRunnable(scope, selectedApp, repository, selected, lt, pendingItems, actions as MapSearchViewModel)
                sl.k0(onConfirm)
            }
            var onDismiss = sl.O()
            if (onDismiss === empty) {
                // This dismiss callback captures only selectedApp, so it is built once and never
                // rebuilt.
                onDismiss = DismissLambdas(selectedApp, 6.toByte())
                sl.k0(onDismiss)
            }
            CommonUi.confirmDialog(dialogTitle, dialogMessage, confirmText, onConfirm as () -> Any?, onDismiss as gk1, true, null, sl, 221184, 64)
            sl.p(false)
        }
        // The confirm callback of the other-devices dialog also receives apps, loadError and
        // loaded. Its dismiss callback is rebuilt whenever the sl.f check on showDialog is true.
        if (showDialog.value as Boolean) {
            sl.a0(-622275947)
            val dialogTitle = lt.signOutOtherDevices()
            val dialogMessage = lt.otherSessionsEnded()
            val confirmText = lt.confirmLabel()
            val confirmChanged = sl.f(showDialog) or sl.h(scope) or sl.h(repository) or sl.h(actions) or sl.h(lt)
            var onConfirm = sl.O()
            if (confirmChanged || onConfirm === empty) {
                val confirmAll = ConnectedAppsDialogConfirm(scope, showDialog, repository, lt, actions, apps, loadError, loaded)
                sl.k0(confirmAll)
                onConfirm = confirmAll
            }
            val dismissChanged = sl.f(showDialog)
            var onDismiss = sl.O()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = DismissLambdas(showDialog, 7.toByte())
                sl.k0(onDismiss)
            }
            CommonUi.confirmDialog(dialogTitle, dialogMessage, confirmText, onConfirm as () -> Any?, onDismiss as gk1, true, null, sl, 196608, 64)
            sl.p(false)
        } else {
            sl.a0(-621750094)
            sl.p(false)
        }
    } else {
        sl.U()
    }

    // After either branch, a non-null sl.t() gets an IntRestartLambdas holding i in its d field.
    val av = sl.t()
    if (av != null) {
        av.d = IntRestartLambdas(i, 23.toByte())
    }
}

/**
 * Returns null both when timeMillis passes first and when block itself returns null, so the value
 * alone cannot tell the two apart.
 */
suspend fun awaitWithTimeout(timeMillis: Long, block: wk1): Any? {
    @Suppress("UNCHECKED_CAST")
    return kotlinx.coroutines.withTimeoutOrNull(timeMillis) { (block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }
}

/**
 * Returns Unit after an OkResult or Failure. After any other result it returns null and leaves
 * loaded untouched.
 */
suspend fun fetchLinkedEmails(
    repository: AuthRepository,
    items: vp4,
    lt: ExtendedContext,
    error: cu2,
    loaded: cu2
): Any? {
    val result = repository.emailLookup() as RouteResult<*>
    if (result is OkResult) {
        // Clearing first makes the list match the result exactly; a failure keeps the previous
        // items and only sets the error text.
        items.clear()
        @Suppress("UNCHECKED_CAST")
        items.addAll(result.value as Collection<Nothing>)
        error.value = null
    } else {
        if (result !is Failure) {
            sw.d()
            return null
        }
        error.value = toErrorMessage(result.error, lt)
    }
    // Set after success and failure alike, so a failed load still counts as loaded.
    loaded.value = true
    return Unit
}

suspend fun fetchErrorMessage(repository: AuthRepository, lt: ExtendedContext, message: cu2): Any? {
    val result = repository.checkForErrMsg()
    val failure = if (result is Failure) result else null
    // Any result that is not a Failure writes null, so a later success clears an earlier message.
    message.value = if (failure != null) toErrorMessage(failure.error, lt) else null
    return Unit
}

/**
 * s is shown only on success and only when non-null. A failure shows the mapped error instead, and
 * any other result goes to sw.d().
 */
fun handleResult(vj: FriendCallback, lt: ExtendedContext, result: RouteResult<*>, s: String?) {
    when (result) {
        is OkResult -> s?.let { vj.messages.show(it) }
        is Failure -> vj.showError(toErrorMessage(result.error, lt))
        else -> sw.d()
    }
}

/**
 * Non-HTTP errors get their generic text directly. For HTTP errors the code rules come first, so
 * code "wrong_password" with status 429 returns wrongPasswordError, not rateLimitedError.
 */
fun toErrorMessage(error: AuthError, lt: ExtendedContext): String {
    if (error !is HttpErrorType) {
        return error.message(lt)
    }

    val status = error.status
    // Lowercasing lets "EMAIL_TAKEN" match. A null code fails every code comparison, leaving only
    // the status and detail rules.
    val code: String? = error.code?.lowercase()
    // A null detail becomes empty, so no contains test matches and the error ends at the 429 rule
    // or the generic text.
    val detail = (error.detail ?: "").lowercase()

    if (code == "phone_taken") {
        return lt.phoneTakenError()
    }
    if (code == "email_taken") {
        return lt.emailTakenError()
    }
    if (code == "already_linked") {
        return lt.alreadyLinkedError()
    }
    if (code == "last_login_method" || code == "keep_signin_method") {
        return lt.keepSignInMethodError()
    }
    if (code == "too_many_emails") {
        return lt.tooManyEmailsError()
    }
    if (code == "sms_only_tm") {
        return lt.smsOnlyError()
    }
    if (code == "otp_expired" || code == "expired_code") {
        return lt.codeExpiredError()
    }
    if (code == "otp_max_attempts") {
        return lt.tooManyAttemptsError()
    }
    if (code == "invalid_code" || code == "wrong_code") {
        return lt.wrongCodeError()
    }
    if (code == "wrong_password") {
        return lt.wrongPasswordError()
    }
    if (status == 429 || code == "rate_limited") {
        return lt.rateLimitedError()
    }
    // Order matters among the 409 rules. The detail "this phone is linked to another account"
    // passes both of the first two, so the phone rule must come first to return phoneTakenError.
    if (status == 409 && detail.contains("another account") && detail.contains("phone")) {
        return lt.phoneTakenError()
    }
    if (status == 409 && detail.contains("another account")) {
        return lt.emailTakenError()
    }
    if (status == 409 && detail.contains("already")) {
        return lt.alreadyLinkedError()
    }
    // The 400 rules run in this order, so "enter the code to sign in" yields keepSignInMethodError
    // rather than wrongCodeError.
    if (status == 400 && detail.contains("to sign in")) {
        return lt.keepSignInMethodError()
    }
    if (status == 400 && detail.contains("at most")) {
        return lt.tooManyEmailsError()
    }
    if (status == 400 && detail.contains("+993")) {
        return lt.smsOnlyError()
    }
    if (status == 400 && detail.contains("code")) {
        return lt.wrongCodeError()
    }
    if (status == 403 && detail.contains("password")) {
        return lt.wrongPasswordError()
    }
    return error.message(lt)
}

// An error's generic text (every AuthError here is an ApiError), and the server's message as the
// detail the rules above match.
private fun AuthError.message(strings: ExtendedContext): String = (this as ApiError).toMessage(strings)

/**
 * Inside HttpErrorType, message resolves to its own property, not to the message(strings)
 * extension, which needs an argument.
 */
private val HttpErrorType.detail: String? get() = message
