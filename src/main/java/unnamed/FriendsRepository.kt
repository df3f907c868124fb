/*
 * Keeps the signed-in account's friends, their live locations, its own presence and its
 * location-sharing end time in state flows, fetches and changes them through the API client, and
 * draws friends' pins and trails on the map. A friends refresh goes through showFriends, which
 * drops answers older than one already shown, then enforces family sharing and launches a
 * locations refresh. That refresh merges positions into the friends list, redraws the pins and may
 * drop the shown trail. Most network calls capture the account email first and use isCurrentUser
 * afterwards, so an answer that arrives after an account switch is dropped. Presence edits go
 * through one lock and counters, so an in-flight local edit is not overwritten by a server copy.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.size.Dimension
import coil3.size.Size
import coil3.toBitmap
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendAccess
import tm.takmyn.core.model.FriendEta
import tm.takmyn.core.model.FriendLocation
import tm.takmyn.core.model.FriendLocationItem
import tm.takmyn.core.model.FriendPatch
import tm.takmyn.core.model.FriendPresence
import tm.takmyn.core.model.FriendTrail
import tm.takmyn.core.model.Items
import tm.takmyn.core.model.MyPresence
import tm.takmyn.core.model.PresencePatch
import tm.takmyn.core.model.RefreshResponse
import tm.takmyn.core.model.SendFriendRequest
import tm.takmyn.core.model.TrailPoint
import tm.takmyn.friends.LocationSharingService
import kotlin.Pair

/**
 * The repository reads the scope, context, API, account repository, JSON store, location provider
 * and map images from appModule, and saved sharing times and map output go through prefs.
 */
class FriendsRepository(
    @JvmField val appModule: AppContainer,
    private val prefs: SharedStateHolder,
    @JvmField val auth: AuthRepository,
) {
    /**
     * Coroutines launched here are not children of the caller, so the persistence writes and
     * sharing syncs started by sync methods run on after the calling method returns.
     */
    private val scope get() = appModule.scope
    // The container under the name TakmynApp reads (friends.container.scope).
    @JvmField val container: AppContainer = appModule
    val api = appModule.api
    /**
     * The current account's email. Methods read it before a request and compare it with
     * isCurrentUser afterwards to tell whether the account changed meanwhile.
     */
    fun getMyEmail(): String = appModule.repository.current().email
    // The saved friends settings (sharing until, paused until) under the name the start jobs read.
    val settings: SharedStateHolder get() = prefs
    // The container under the name the start jobs read the app from.
    val services: AppContainer get() = appModule

    /**
     * Written by showFriends, the optimistic and rollback steps of updateFriendAccess, the
     * removals, reset and the location merge in refreshLocations; each write replaces the whole
     * list.
     */
    private val _friends = MutableStateFlow<List<Friend>>(emptyList())
    val friendsState: StateFlow<List<Friend>> = _friends.asStateFlow()
    // The list under the name the cached-list loader fills (FriendsLoadCoroutine).
    val friendsFlow: MutableStateFlow<List<Friend>> get() = _friends
    /**
     * The last list from v1/friends/locations, replaced whole on each uncached answer for the
     * current account and filtered on removals.
     */
    private val _locations = MutableStateFlow<List<FriendLocationItem>>(emptyList())
    val locationsState: StateFlow<List<FriendLocationItem>> = _locations.asStateFlow()
    /**
     * Wall-clock milliseconds of the last uncached locations answer; 0 until the first one and
     * again after reset.
     */
    private val _lastSyncAt = MutableStateFlow(0L)
    val lastSyncState: StateFlow<Long> = _lastSyncAt.asStateFlow()
    /**
     * The local sharing end. In prefs, Forever is saved as Long.MAX_VALUE and Off as null, and
     * expiryState maps those values back.
     */
    private val _sharingUntil = MutableStateFlow<GeoExpiry>(GeoExpiry.Off)
    // The sharing flag BackgroundTaskCoroutine kind 10 last acted on.
    @JvmField var sharingEnabled = false
    val sharingState: StateFlow<GeoExpiry> = _sharingUntil.asStateFlow()
    /**
     * The presence shown to the user, including local edits not yet confirmed; writes to it go
     * under lock, apart from the local edit in setStatus.
     */
    private val _presence = MutableStateFlow(MyPresence())
    val presenceState: StateFlow<MyPresence> = _presence.asStateFlow()
    /**
     * Guards the presence fields and every sequence counter below, so a counter read and the write
     * it gates happen as one step.
     */
    private val lock = Any()
    /**
     * The last presence the server confirmed, set only by the answer to the most recent setHidden
     * or setStatus call, by syncMyPresence, or by a family accept.
     */
    private var localPresence = MyPresence()
    /**
     * How many presence patches are in flight; syncMyPresence leaves the shown presence alone
     * while this is above zero.
     */
    private var pendingPresenceCount = 0
    /**
     * Bumped for each patch sent; syncMyPresence compares it with its snapshot to spot a patch
     * sent while the server copy was being fetched.
     */
    private var presenceVersion = 0L
    /**
     * setHidden's call counter: only the answer to the newest setHidden call may store its
     * presence.
     */
    private var patchSeq = 0L
    /**
     * setStatus uses this as its call counter, in the same way setHidden uses patchSeq.
     */
    private var locationSeq = 0L
    // The friends list refreshes' numbers: the last one taken and the one whose answer is shown (refreshFriends).
    private var friendsSeq = 0L
    /**
     * The number of the refresh whose list is shown; only a higher number can replace it.
     */
    private var shownFriendsSeq = 0L

    private val _loading = MutableStateFlow(true)
    val loadingState: StateFlow<Boolean> = _loading.asStateFlow()
    // ActionDispatcher kind 3 (nothing builds it): a loaded check, a loading flag and the holder of the scope it launches in.
    fun isLoaded(): Boolean = throw UnsupportedOperationException("FriendsRepository loaded check")
    @JvmField val _isLoading = MutableOrgDetailsFlow(false)
    @JvmField val scopes: AppContainer = appModule
    private val _error = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _error.asStateFlow()
    /**
     * With one extra buffer slot, the tryEmit in setHidden can hand off an event without
     * suspending while a collector is busy; while that slot is still full, further events are
     * dropped.
     */
    private val _refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshEvents: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    /**
     * Holds the id of the friend whose trail is shown and the trail flattened into one point list;
     * null means no trail. applyTrail sets it, and clearTrail, removals and refreshLocations clear
     * it.
     */
    private val _cachedTrail = MutableStateFlow<Pair<Long, List<Point>>?>(null)
    val trailState: StateFlow<Pair<Long, List<Point>>?> = _cachedTrail.asStateFlow()
    private val _refreshing = MutableStateFlow(false)
    val refreshingState: MutableStateFlow<Boolean> get() = _refreshing
    private val _pendingFamilyLock = MutableStateFlow<Friend?>(null)
    val pendingFamilyLockState: MutableStateFlow<Friend?> get() = _pendingFamilyLock

    /**
     * Read from MarkerRendering once when the repository is built; while true, updateMarkers only
     * clears the pins.
     */
    @Volatile
    var markersDisabled: Boolean = MarkerRendering.isDisabled(appModule.context)

    // Trail segments of the selected friend together with the friend's color.
    @Volatile
    var cachedTrail: Pair<List<List<Point>>, Int>? = null

    /**
     * requestRefresh sets it to 90 s after an accepted request; refreshBlockedUntil exposes it to
     * the poll loop.
     */
    @Volatile
    var refreshCooldownUntil = 0L

    /**
     * Set to 0 by each uncached locations answer for the current account and by each accepted
     * refresh request.
     */
    @Volatile
    var refreshAttemptCount = 0

    // Set when sharing should start but the app is not in the foreground.
    @Volatile
    var pendingServiceStart = false

    // The friend alerts' state (FriendNotificationsScheduler): the pause status of the stored pause time,
    // the stored alerts switch, and whether an alerts pass is still owed (FriendNotifier clears it).
    val status = MutableStateFlow<GeoExpiry>(GeoExpiry.Off)
    val notificationsEnabled = MutableStateFlow(true)
    @Volatile
    var hasPendingSync = false

    // The last hour's trail itself (FriendTrailLoader), where fetchFriendTrail gives its point count.
    suspend fun fetchLastHourTrail(friendId: Long): Resource<FriendTrail> = applyTrail(
        friendId,
        api.client.execute(api.client.request("GET", "v1/friends/$friendId/trail", listOf("minutes" to 60), null), FriendTrail.serializer()),
        180000L,
    )

    /**
     * CONFLATED keeps at most one pending signal, so trySend always succeeds and several requests
     * before the next receive wake the loop once.
     */
    val pollSignal = Channel<Unit>(Channel.CONFLATED)
    // The poll loop's names (LocationPollLoop) for the locations, the refreshing flag, the failures
    // in a row (reset on success) and the fast-poll time after a refresh request.
    val locationsFlow: MutableStateFlow<List<FriendLocationItem>> get() = _locations
    val refreshingFlow: MutableStateFlow<Boolean> get() = _refreshing
    /**
     * Another name for refreshAttemptCount, so reading or resetting either one changes both.
     */
    var consecutiveRefreshFailures: Int
        get() = refreshAttemptCount
        set(value) { refreshAttemptCount = value }
    /**
     * The wall-clock time before which refreshBlockedUntil reports the refresh as blocked.
     */
    val refreshBlockedUntil: Long get() = refreshCooldownUntil
    // A family lock waiting on the friend's answer keeps the poll loop at its fast pace.
    val pendingFlow: MutableStateFlow<Friend?> get() = _pendingFamilyLock

    // A refresh request (pollSignal) ends the poll loop's wait early.
    suspend fun awaitRefreshRequest() = pollSignal.receive()
    /**
     * The avatar URL whose bitmap avatarImageCache holds for each friend id; a friend's cached
     * bitmap is reused only while the URL is unchanged.
     */
    private val avatarUrlCache = ConcurrentHashMap<Long, String>()
    /**
     * Filled only after a successful load, so a failed load is tried again on the next pass.
     */
    private val avatarImageCache = ConcurrentHashMap<Long, Bitmap>()
    /**
     * The look of the last pin drawn for each friend; updateMarkers redraws only when the new
     * MarkerIconKey differs.
     */
    private val avatarPinCache = ConcurrentHashMap<Long, MarkerIconKey>()

    /**
     * Trims and lowercases first, because isValidEmail accepts only lowercase letters; an invalid
     * address fails with 400 invalid_email without a request.
     */
    suspend fun sendEmailRequest(rawEmail: String): Resource<Unit> {
        val email = rawEmail.trim().lowercase()
        if (!isValidEmail(email))
            return Failure(ApiError(400, "invalid_email", null))
        val result = api.sendFriendRequest(SendFriendRequest(email = email))
        // A sent request shows up in the friends list only after a refresh; the refresh error is
        // ignored and the send result is returned.
        if (result is OkResult) refreshFriends()
        return result
    }

    /**
     * Accepts local, trunk-prefixed and 993 country-code forms and sends them as "+993" plus 8
     * digits; anything else fails with 400 invalid_phone.
     */
    suspend fun sendPhoneRequest(rawPhone: String): Resource<Unit> {
        // Drop ignorable characters before validating/normalizing.
        val stripped = rawPhone.filter { ch -> !TextFilters.isIgnorable(ch) }
        val trimmed = stripped.trim()
        // Only digits, whitespace, hyphen-like separators, parentheses and a
        // leading '+' are accepted; anything else is clearly invalid input.
        val looksValid = trimmed.isNotEmpty() && trimmed.withIndex().all { (index, it) ->
            it in '0'..'9' || it.isWhitespace() || it == '-' || it in '\u2010'..'\u2015' || it == '\u2212' ||
                it == '(' || it == ')' || (index == 0 && it == '+')
        }
        // Normalize to "+993" followed by 8 digits; null rejects the input.
        val normalized: String? = if (!looksValid) null else {
            // Only the digits remain from here on; separators, parentheses and the plus sign were
            // only checked above.
            var digits = trimmed.filter { it in '0'..'9' }
            // A leading plus needs the 993 code: "+993 65 123456" gives 11 digits and leaves
            // "65123456"; "+7…" becomes empty and fails the final check.
            if (trimmed.startsWith("+")) {
                digits = when {
                    // Plus form: only the 993 country code is accepted.
                    digits.startsWith("993") && (digits.length == 11 || digits.length == 12) -> digits.substring(3)
                    else -> ""   // foreign plus codes and malformed → reject
                }
            } else if (digits.startsWith("00993") && (digits.length == 13 || digits.length == 14)) {
                // The 00 international form: "0099365123456" has 13 digits and leaves "65123456".
                digits = digits.substring(5)
            } else if (digits.startsWith("993") && (digits.length == 11 || digits.length == 12)) {
                // The country code without a plus: "99365123456" leaves "65123456".
                digits = digits.substring(3)
            } else if (digits.length == 9 && (digits[0] == '8' || digits[0] == '0')) {
                // A 9-digit local number with trunk prefix: "865123456" leaves "65123456".
                digits = digits.substring(1)
            }
            // The 12- and 14-digit country forms leave 9 digits with a trunk prefix, e.g.
            // "993865123456" leaves "865123456", and this strip turns that into "65123456".
            if (digits.length == 9 && (digits[0] == '8' || digits[0] == '0')) digits = digits.substring(1)
            // Only 8 digits starting with 1 to 7 pass, so "65123456" becomes "+99365123456".
            if (digits.length == 8 && digits[0] in '1'..'7' && digits.all { it in '0'..'9' })
                "+993$digits" else null
        }
        if (normalized == null) return Failure(ApiError(400, "invalid_phone", null))
        val result = api.sendFriendRequest(SendFriendRequest(phone = normalized))
        if (result is OkResult) refreshFriends()
        return result
    }

    /**
     * Posts "off" to the server's sharing settings; the local sharing state is left as it is.
     */
    suspend fun disableSharing() {
        api.updateSharingSettings(SharingSettings(null, null, "off", 0))
    }

    /**
     * Returns null on success or the ApiError. The list changes before the server answers and is
     * rolled back only when both the patch and a reload fail.
     */
    suspend fun updateFriendAccess(friendId: Long, patch: FriendPatch): ApiError? {
        // A family-locked friend's access can't be changed here, so this returns 403 family_locked
        // without sending a request.
        if (_friends.value.any { it.friend.id == friendId && it.isFamilyLocked() }) {
            return ApiError(403, "family_locked", null)
        }
        // The entry as it was before the change, kept for the rollback.
        val previous = _friends.value.firstOrNull { it.friend.id == friendId }
        var request = patch
        val shareLocation = patch.shareLocation
        // A precision-only patch is sent with the friend's current shareLocation added; the other
        // fields keep what the caller passed.
        if (patch.precision != null && shareLocation == null && previous != null) {
            request = FriendPatch(
                previous.access.shareLocation,
                patch.precision,
                patch.shareBattery,
                patch.shareActivity,
                patch.sharePresence,
            )
        }
        // Apply the change locally before the server answers.
        _friends.value = _friends.value.map { friend ->
            if (friend.friend.id == friendId) {
                val access = friend.access
                // Null fields in the patch keep the current values, so a patch that only changes
                // battery leaves location, precision, activity and presence as they were.
                val sharing = shareLocation ?: access.shareLocation
                friend.copy(
                    sharing = sharing,
                    access = FriendAccess(
                        sharing,
                        patch.precision ?: access.precision,
                        patch.shareBattery ?: access.shareBattery,
                        patch.shareActivity ?: access.shareActivity,
                        patch.sharePresence ?: access.sharePresence,
                    ),
                )
            } else friend
        }
        // The rollback resets the entry only while it still equals this snapshot, so a newer local
        // change is not undone.
        val optimistic = _friends.value.firstOrNull { it.friend.id == friendId }
        val session = getMyEmail()
        return when (val result = api.patchFriend(friendId, request)) {
            is OkResult -> {
                // The server's Friend replaces the optimistic entry, unless the account changed
                // during the request.
                if (isCurrentUser(session)) {
                    _friends.value = _friends.value.map { if (it.friend.id == friendId) result.value as Friend else it }
                }
                null
            }
            is Failure -> {
                // On failure the list is reloaded; when the reload works, its server data replaces
                // the optimistic change.
                val refreshError = refreshFriends()
                // Roll back the local change only if the list could not be reloaded.
                if (refreshError != null && previous != null && isCurrentUser(session)) {
                    _friends.value = _friends.value.map {
                        if (it.friend.id == friendId && it == optimistic) {
                            it.copy(sharing = previous.sharing, access = previous.access)
                        } else it
                    }
                }
                result.error as ApiError
            }
        }
    }

    /**
     * Hiding is refused while any friend holds a family lock; unhiding is always sent.
     */
    suspend fun setHidden(hidden: Boolean): ApiError? {
        if (hidden && hasFamilyLock()) return ApiError(403, "family_locked", null)
        // The shown presence changes at once; the version is taken under the same lock so it
        // matches this edit.
        val version = synchronized(lock) {
            _presence.value = _presence.value.copy(hidden = hidden)
            ++patchSeq
        }
        val error = sendPresencePatch(PresencePatch(hidden = hidden)) { presence ->
            synchronized(lock) {
                // Only the newest setHidden call stores its answer, so the answer to an older call
                // cannot overwrite a newer one.
                if (patchSeq == version) localPresence = presence
            }
        }
        // Emitted after the patch completes, whether it worked or not.
        _refreshEvents.tryEmit(Unit)
        return error
    }

    /**
     * If both text and emoji are blank, the local status becomes null; nulls are sent as empty
     * strings.
     */
    suspend fun setStatus(text: String?, emoji: String?): ApiError? {
        val version: Long
        val sentText: String
        val sentEmoji: String
        synchronized(lock) {
            _presence.value = _presence.value.copy(
                status = if (!text.isNullOrBlank() || !emoji.isNullOrBlank()) FriendPresence(text, emoji) else null
            )
            // Numbered like setHidden, using locationSeq as this method's counter.
            version = ++locationSeq
            sentText = text ?: ""
            sentEmoji = emoji ?: ""
        }
        return sendPresencePatch(PresencePatch(statusText = sentText, statusEmoji = sentEmoji)) { presence ->
            synchronized(lock) {
                if (locationSeq == version) localPresence = presence
            }
        }
    }

    /**
     * Splits the trail at gaps over 20 minutes (1,200,000 ms); because that is above 3 minutes,
     * applyTrail also simplifies each segment.
     */
    suspend fun fetchTodayTrail(friendId: Long): Resource<FriendTrail> {
        val trail = api.client.execute(
            api.client.request("GET", "v1/friends/$friendId/trail", listOf("today" to 1), null),
            FriendTrail.serializer(),
        )
        return applyTrail(friendId, trail, 1200000L)
    }

    /**
     * Builds every friend's map pin, redrawing an icon only when its look changed, then hands the
     * full pin list to the map on the main thread.
     */
    suspend fun updateMarkers(items: List<FriendLocationItem>) {
        // If markers are off or nobody is signed in, the pins are cleared and nothing is drawn.
        if (markersDisabled || !appModule.repository.current().isLoggedIn()) {
            withContext(Dispatchers.Main.immediate) { prefs.clearMarkers() }
            return
        }
        val density = appModule.context.resources.displayMetrics.density
        val markers = ArrayList<FriendMarker>(items.size)
        for (item in items) {
            val stale = isStale(item)
            val avatar = loadAvatar(item)
            val initials = initials(item.name)
            val color = AvatarColors.forName(item.name)
            val sharing = item.sharing
            val locationOk = item.status == "ok"
            val battery = item.battery
            val charging = item.charging == true
            val emoji = item.presence?.emoji
            // Every value the pin shows, so a pin is redrawn after a change in any one of them and
            // reused otherwise.
            val iconKey = MarkerIconKey(initials, color, avatar, sharing, stale, !locationOk, battery, charging, emoji)
            // The same id names the icon image and the marker that uses it.
            val markerId = "tk-friend-" + item.friendId
            // Redraw the pin only when something it shows has changed.
            if (!markersDisabled && appModule.repository.current().isLoggedIn() &&
                avatarPinCache[item.friendId] != iconKey
            ) {
                // The icon is 56 dp square: at density 2, 112 px.
                val size = (56.0f * density).toInt()
                val icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                // Setting the bitmap density to 160 × density (320 at density 2) makes 112 px
                // measure 56 dp.
                icon.density = (160.0f * density).roundToInt()
                val canvas = Canvas(icon)
                val sizeF = size.toFloat()
                val center = sizeF / 2.0f
                // Outer radius 21 dp, a 3 dp colored ring, an 18 dp white disc and a 16.5 dp
                // avatar; at density 2 these are 42, 6, 36 and 33 px around the centre at 56.
                val radius = density * 21.0f
                val ring = 3.0f * density
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = 855638016
                val shadowOffset = 1.5f * density
                val halfDp = 0.5f * density
                // A shadow disc 1.5 dp lower and 0.5 dp wider than the ring.
                canvas.drawCircle(center, center + shadowOffset, radius + halfDp, paint)
                // The ring colour is chosen in this order: a location whose status is not ok, then
                // a fresh shared location, then anything else.
                paint.color = if (!locationOk) -1086464 else if (!stale && sharing) -13722021 else -6381922
                canvas.drawCircle(center, center, radius, paint)
                paint.color = -1
                val inner = radius - ring
                canvas.drawCircle(center, center, inner, paint)
                val avatarRadius = inner - shadowOffset
                if (avatar != null) {
                    val shader = BitmapShader(avatar, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    // Scales the shorter side of the avatar to the disc diameter and centers it,
                    // cropping the rest: a 160 px avatar with a 33 px radius gets scale 66/160 =
                    // 0.4125.
                    val scale = 2.0f * avatarRadius / minOf(avatar.width, avatar.height)
                    val matrix = Matrix()
                    matrix.postScale(scale, scale)
                    matrix.postTranslate(
                        center - avatar.width * scale / 2.0f,
                        center - avatar.height * scale / 2.0f,
                    )
                    shader.setLocalMatrix(matrix)
                    val avatarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    avatarPaint.shader = shader
                    canvas.drawCircle(center, center, avatarRadius, avatarPaint)
                } else {
                    // Without an avatar, a disc in the name's colour with white initials.
                    paint.color = color
                    canvas.drawCircle(center, center, avatarRadius, paint)
                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    textPaint.color = -1
                    textPaint.textSize = 17.0f * density
                    textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    textPaint.textAlign = Paint.Align.CENTER
                    // Subtracting the average of ascent and descent from the centre puts the
                    // text's vertical middle on the centre.
                    canvas.drawText(
                        initials,
                        center,
                        center - (textPaint.ascent() + textPaint.descent()) / 2.0f,
                        textPaint,
                    )
                }
                // Battery badge while charging or at low charge.
                if (charging || battery != null && battery <= 20) {
                    // While charging, the label is a lightning sign plus the level without a
                    // percent sign; otherwise it is e.g. "15%".
                    val label = if (charging) "\u26a1" + (battery?.toString() ?: "") else "$battery%"
                    val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    badgePaint.color = -1
                    badgePaint.textSize = 9.5f * density
                    badgePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    badgePaint.textAlign = Paint.Align.CENTER
                    // The pill is the text width plus 7 dp wide and 13 dp high, drawn 0.5 dp from
                    // the right edge and 4 dp up from the bottom.
                    val badgeWidth = 7.0f * density + badgePaint.measureText(label)
                    val badgeHeight = 13.0f * density
                    val right = sizeF - halfDp
                    val bottom = sizeF - 4.0f * density
                    val badge = RectF(right - badgeWidth, bottom - badgeHeight, right, bottom)
                    paint.color = -1
                    // A white outline 1 dp larger on each side, with a corner radius equal to the
                    // height so the ends are round.
                    canvas.drawRoundRect(
                        RectF(badge.left - density, badge.top - density, badge.right + density, badge.bottom + density),
                        badgeHeight,
                        badgeHeight,
                        paint,
                    )
                    paint.color = if (charging) -13722021 else -2937041
                    canvas.drawRoundRect(badge, badgeHeight, badgeHeight, paint)
                    canvas.drawText(
                        label,
                        badge.centerX(),
                        badge.centerY() - (badgePaint.ascent() + badgePaint.descent()) / 2.0f,
                        badgePaint,
                    )
                }
                // A blank emoji counts as none.
                val statusEmoji = if (emoji != null && !emoji.isBlank()) emoji else null
                if (statusEmoji != null) {
                    // A 9 dp white circle with a 1 dp outline in the top-right corner holds the
                    // status emoji.
                    val emojiRadius = 9.0f * density
                    val stroke = 1.0f * density
                    val emojiX = sizeF - emojiRadius - stroke
                    val emojiY = emojiRadius + stroke
                    paint.color = -1
                    canvas.drawCircle(emojiX, emojiY, emojiRadius, paint)
                    paint.color = 570425344
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = stroke
                    canvas.drawCircle(emojiX, emojiY, emojiRadius, paint)
                    paint.style = Paint.Style.FILL
                    val emojiPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    emojiPaint.textSize = 11.0f * density
                    emojiPaint.textAlign = Paint.Align.CENTER
                    canvas.drawText(
                        statusEmoji,
                        emojiX,
                        emojiY - (emojiPaint.ascent() + emojiPaint.descent()) / 2.0f,
                        emojiPaint,
                    )
                }
                // The key is stored only after the icon is handed to the map, so if the hand-off
                // fails the next pass draws the icon again.
                withContext(Dispatchers.Main.immediate) { prefs.putMarkerIcon(markerId, icon) }
                avatarPinCache[item.friendId] = iconKey
            }
            // The heading arrow (the pin's bearing) is shown only for a fresh, precise and moving friend.
            var speed = item.speed
            // A speed is kept only for a fresh, precise friend that is not "still" and is either
            // walking or driving or has confidence ≥ 0.5 (null counts as 0): confidence 0.3 while
            // "walking" is kept, 0.3 while "cycling" is dropped.
            val activity = item.activity
            if (speed != null && !stale && item.precision != "approx") {
                val confidence = item.confidence
                if (!((confidence ?: 0.0) >= 0.5) && activity != "walking" && activity != "driving" ||
                    activity == "still"
                ) {
                    speed = null
                }
            } else {
                speed = null
            }
            // Approximate positions get a 1000 m accuracy circle whatever the item reports.
            val accuracy = if (item.precision == "approx") 1000.0 else item.accuracy
            // The bearing is passed only when the speed survived the checks above, so no heading
            // arrow is drawn otherwise.
            markers.add(
                FriendMarker(
                    item.friendId,
                    item.name,
                    Point(item.lat, item.lon),
                    speed?.let { item.bearing },
                    stale,
                    AvatarColors.forName(item.name),
                    markerId,
                    accuracy,
                    item.precision == "approx",
                    item.role == "child",
                )
            )
        }
        // Replaces the map's whole pin list, so friends missing from items lose their pins.
        withContext(Dispatchers.Main.immediate) { prefs.setMarkers(markers) }
    }

    /**
     * Like fetchLastHourTrail, but returns how many points the trail had; a failure is passed
     * through as it came.
     */
    suspend fun fetchFriendTrail(friendId: Long): Resource<Int> {
        val response = api.client.execute(
            api.client.request("GET", "v1/friends/$friendId/trail", listOf("minutes" to 60), null),
            FriendTrail.serializer(),
        )
        return when (val trail = applyTrail(friendId, response, 180000L)) {
            is OkResult -> OkResult((trail.value as FriendTrail).points.size, trail.fromCache)
            is Failure -> trail
        }
    }

    fun startSharing(context: Context, minutes: Int?) {
        // Null minutes means no end time; otherwise the end is now plus minutes × 60,000 ms,
        // computed as Long, e.g. 30 minutes gives now + 1,800,000.
        val until = if (minutes == null) Long.MAX_VALUE else System.currentTimeMillis() + minutes * 60000L
        _sharingUntil.value = expiryState(until)
        // Saved without waiting; syncSharingService below starts or defers the service right away.
        scope.launch { prefs.saveSharingUntil(until) }
        syncSharingService(context)
    }

    /**
     * Changes only the local state and the saved value; the server is told through syncSharing,
     * and the service stops at the next syncSharingService.
     */
    fun stopSharing() {
        _sharingUntil.value = GeoExpiry.Off
        scope.launch { prefs.saveSharingUntil(null) }
    }

    // Sharing re-checked when the app comes back (FriendsCleanupTask, the lifecycle observer).
    fun reschedule(context: Context) = syncSharingService(context)

    /**
     * Must be called on the main thread, as the callers here do through
     * Dispatchers.Main.immediate.
     */
    fun syncSharingService(context: Context) {
        val current = _sharingUntil.value
        // An Until time that has passed turns into Off here, so a stale end time stops the
        // service.
        val state = when (current) {
            GeoExpiry.Off -> GeoExpiry.Off
            GeoExpiry.Forever -> GeoExpiry.Forever
            is GeoExpiry.Until -> expiryState(current.until)
        }
        if (state != _sharingUntil.value) _sharingUntil.value = state
        // Sharing on but no location permission: the server is switched off and the service
        // stopped, while the local state stays on.
        if (state != GeoExpiry.Off && appModule.repository.current().isLoggedIn()) {
            if (!LocationPermissions.hasPermission(context)) {
                pendingServiceStart = false
                scope.launch { disableSharing() }
                LocationSharingService.stop(context)
                return
            }
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            // The service is started only while the app is at least STARTED, and otherwise marked
            // pending.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                pendingServiceStart = false
                if (LocationPermissions.hasPermission(context)) {
                    if (!LocationSharingService.isRunning && lifecycle.currentState < Lifecycle.State.STARTED) {
                        return
                    }
                    // Cleared before the start, so the started service does not see an earlier
                    // stop request.
                    LocationSharingService.stopRequested = false
                    try {
                        val intent = Intent(context, LocationSharingService::class.java)
                            .setAction("tm.takmyn.friends.START")
                        // From API 26 a service that goes to the foreground must be started with
                        // startForegroundService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            context.startForegroundService(intent)
                        } else {
                            context.startService(intent)
                        }
                        LocationSharingService.serviceState = SharingServiceState.STARTING
                    } catch (e: Exception) {
                        // A failed start is only logged; the service state is left as it was.
                        Log.w("LocationSharing", "Cannot start sharing: " + e.message)
                    }
                }
                return
            }
            // Started later, once the app is back in the foreground.
            pendingServiceStart = true
            return
        }
        // Sharing off or no one signed in: nothing is pending and the service is stopped.
        pendingServiceStart = false
        LocationSharingService.stop(context)
    }

    /**
     * The list is reloaded whether the accept worked or not; only the accept's error is returned.
     */
    suspend fun acceptRequest(id: Long): ApiError? {
        val result = api.client.execute(
            api.client.request("POST", "v1/friends/$id/accept", emptyList(), "{}".toRequestBody("application/json".toMediaType())),
            Unit.serializer(),
        ) { Unit }
        refreshFriends()
        return (result as? Failure)?.error as ApiError?
    }

    /**
     * On success the own presence is shown unhidden, the list reloaded, and family sharing
     * enforced from the new list; the reload's error is returned.
     */
    suspend fun acceptFamilyRequest(context: Context, id: Long): ApiError? {
        val result = api.client.execute(
            api.client.request(
                "POST",
                "v1/friends/$id/family/accept",
                emptyList(),
                "{}".toRequestBody("application/json".toMediaType()),
            ),
            Friend.serializer().nullable,
        ) { null }
        when (result) {
            is OkResult -> Unit
            is Failure -> return result.error as ApiError
        }
        synchronized(lock) {
            // Accepting family access makes our presence visible again.
            localPresence = localPresence.copy(hidden = false)
            _presence.value = _presence.value.copy(hidden = false)
        }
        val error = refreshFriends()
        // Runs after the reload, because hasFamilyLock reads the refreshed list.
        enforceFamilySharing(context)
        return error
    }

    /**
     * Counts the patch as pending, sends it, uncounts it and calls onApplied with the server's
     * presence only if the account is unchanged.
     */
    suspend fun sendPresencePatch(patch: PresencePatch, onApplied: (MyPresence) -> Unit): ApiError? {
        val session = getMyEmail()
        synchronized(lock) {
            pendingPresenceCount++
            presenceVersion += 1L
        }
        // The request runs in the app scope and the caller only awaits it, so cancelling the
        // caller does not cancel the request or skip the decrement below.
        return scope.async {
            val result = api.updatePresence(patch)
            synchronized(lock) { pendingPresenceCount-- }
            when (result) {
                is OkResult -> {
                    if (isCurrentUser(session)) onApplied(result.value as MyPresence)
                    null
                }
                is Failure -> result.error as ApiError
            }
        }.await()
    }

    /**
     * Returns the friend's avatar bitmap, or null with no or blank URL or a failed load; an
     * unchanged URL returns the cached bitmap without loading.
     */
    suspend fun loadAvatar(item: FriendLocationItem): Bitmap? {
        val context = appModule.context
        val url = item.avatarUrl ?: return null
        if (url.isBlank()) return null
        if (avatarUrlCache[item.friendId] == url) return avatarImageCache[item.friendId]
        val bitmap: Bitmap? = try {
            val density = context.resources.displayMetrics.density
            // Requested at 80 dp square, larger than the 33 dp pin disc.
            val px = (80.0f * density).toInt()
            val request = ImageRequest.Builder(context)
                .data(url)
                .size(Size(Dimension(px), Dimension(px)))
                .allowHardware(false)
                .build()
            val result = SingletonImageLoader.get(context).execute(request)
            (result as? SuccessResult)?.image?.toBitmap()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's cancellation still propagates; every other
            // failure becomes null.
            throw e
        } catch (e: Exception) {
            Log.w("Friends", "Avatar load failed: " + e.message)
            null
        }
        if (bitmap != null) {
            avatarImageCache[item.friendId] = bitmap
            avatarUrlCache[item.friendId] = url
            return bitmap
        }
        return null
    }

    suspend fun clearCache() {
        // Deletes the stored friends list that refreshFriends and removeFriendLocally write.
        withContext(Dispatchers.IO) { appModule.jsonStore.delete("friends.json") }
    }

    // Splits the trail where consecutive points are more than gapMs apart and
    // publishes it for the map.
    suspend fun applyTrail(friendId: Long, result: Resource<FriendTrail>, gapMs: Long): Resource<FriendTrail> {
        // Captured before the work so a trail fetched for another account is not shown.
        val session = getMyEmail()
        when (result) {
            is Failure -> {
                // A 403 clears whichever trail is shown; other failures keep it.
                if ((result.error as? HttpErrorType)?.status == 403) clearTrail()
                return result
            }
            is OkResult -> Unit
        }
        // If the account changed, an empty trail is returned and nothing is shown.
        if (!isCurrentUser(session)) return OkResult(FriendTrail(), false)
        val points = (result.value as FriendTrail).points as List<TrailPoint>
        if (points.size >= 2) {
            val latest = _locations.value.firstOrNull { it.friendId == friendId }
            val current = if (latest != null) Point(latest.lat, latest.lon) else null
            // Points whose recordedAt can't be parsed get a null time.
            val timed = points.map { point ->
                Point(point.lat, point.lon) to DateTimes.parse(point.recordedAt)?.toInstant()?.toEpochMilli()
            }
            val segments = ArrayList<MutableList<Point>>()
            var lastTime: Long? = null
            for ((point, time) in timed) {
                // A new segment starts when a point is more than gapMs after the last timed point:
                // with 3 min, points at 0, 60 s and 300 s split before the third (240 s gap).
                // Untimed points join the current segment and don't move lastTime.
                val gap = time != null && lastTime != null && time - lastTime > gapMs
                if (segments.isEmpty() || gap) segments.add(ArrayList())
                segments.last().add(point)
                if (time == null) continue
                lastTime = time
            }
            val simplified = ArrayList<List<Point>>(segments.size)
            for (segment in segments) {
                // Only trails with gaps over 3 minutes (the today trail) are simplified; the
                // last-hour trail keeps all its points.
                simplified.add(if (gapMs > 180000L) simplify(segment) else segment)
            }
            val trail = ArrayList(simplified)
            // Appends the friend's latest location to the last segment unless it is already the
            // last point, so the line reaches the pin.
            if (current != null && trail.isNotEmpty() && trail.last().last() != current) {
                trail[trail.size - 1] = trail.last() + current
            }
            // The flattened copy records which friend's trail is shown; segment boundaries are
            // kept only in cachedTrail and on the map.
            _cachedTrail.value = friendId to trail.flatten()
            val color = AvatarColors.forName(_locations.value.firstOrNull { it.friendId == friendId }?.name)
            val lines = ArrayList<List<Point>>(trail.size)
            for (segment in trail) lines.add(segment.toList())
            cachedTrail = lines to color
            withContext(Dispatchers.Main.immediate) {
                // Checked again on the main thread so the trail is not shown after an account
                // switch.
                if (isCurrentUser(session)) prefs.showTrail(trail, color)
            }
            return OkResult(result.value, false)
        }
        // With fewer than two points there is nothing to draw; only this friend's shown trail is
        // cleared.
        val existing = _cachedTrail.value
        if (existing != null && existing.first == friendId) clearTrail()
        return OkResult(result.value, false)
    }

    // A family link keeps location sharing switched on without an end time.
    fun enforceFamilySharing(context: Context) {
        // Works only when signed in; does nothing when sharing is already Forever, so repeated
        // calls don't save or resync again.
        if (hasFamilyLock() && appModule.repository.current().isLoggedIn()) {
            if (_sharingUntil.value != GeoExpiry.Forever) {
                _sharingUntil.value = GeoExpiry.Forever
                scope.launch { prefs.saveSharingUntil(Long.MAX_VALUE) }
                // syncSharingService runs on the main thread.
                scope.launch(Dispatchers.Main.immediate) { syncSharingService(context) }
            }
        }
    }

    /**
     * Null on any failure; the error itself is not kept.
     */
    suspend fun fetchEta(friendId: Long, point: Point): FriendEta? {
        val result = api.client.execute(
            api.client.request("GET", "v1/friends/$friendId/eta", listOf("lat" to point.lat, "lon" to point.lon), null),
            FriendEta.serializer(),
        )
        return (result as? OkResult)?.value as FriendEta?
    }

    /**
     * Null on failure, on a cached answer and after an account switch, so syncMyPresence only
     * applies live data for the same account.
     */
    suspend fun fetchMyPresence(session: String?): MyPresence? {
        val result = api.getMyPresence()
        val success = result as? OkResult ?: return null
        if (success.fromCache || !isCurrentUser(session)) return null
        return success.value as MyPresence?
    }

    /**
     * Removes the friend from the lists, trail and pins without a server call; the stored list is
     * rewritten only while someone is signed in.
     */
    suspend fun removeFriendLocally(friendId: Long) {
        _friends.value = _friends.value.filter { it.friend.id != friendId }
        _locations.value = _locations.value.filter { it.friendId != friendId }
        val trail = _cachedTrail.value
        if (trail != null && trail.first == friendId) clearTrail()
        updateMarkers(_locations.value)
        if (appModule.repository.current().isLoggedIn()) {
            appModule.jsonStore.write("friends.json", ListSerializer(Friend.serializer()), _friends.value)
        }
    }

    /**
     * Clears both trail copies and the map's trail layer, on the main thread.
     */
    suspend fun clearTrail() {
        _cachedTrail.value = null
        cachedTrail = null
        withContext(Dispatchers.Main.immediate) { prefs.clearTrail() }
    }

    /**
     * True when any friend in the list is family-locked; setHidden, updateFriendAccess and
     * enforceFamilySharing depend on it.
     */
    fun hasFamilyLock(): Boolean = _friends.value.any { it.isFamilyLocked() }

    /**
     * Returns the repository to its signed-out state: sharing off, pins and trail cleared, every
     * cache and counter emptied and the stored list deleted.
     */
    suspend fun reset() {
        pendingServiceStart = false
        stopSharing()
        withContext(Dispatchers.Main.immediate) { prefs.clearMarkers() }
        _friends.value = emptyList()
        _locations.value = emptyList()
        // Both presence copies change together under the lock so a running syncMyPresence sees a
        // consistent pair.
        synchronized(lock) {
            _presence.value = MyPresence()
            localPresence = MyPresence()
        }
        _error.value = null
        _lastSyncAt.value = 0L
        refreshCooldownUntil = 0L
        refreshAttemptCount = 0
        cachedTrail = null
        avatarUrlCache.clear()
        avatarImageCache.clear()
        avatarPinCache.clear()
        // The trail and pins are cleared after the lists are emptied, so they end up cleared too.
        clearTrail()
        updateMarkers(emptyList())
        clearCache()
    }

    /**
     * Returns false on failure, on a cached answer or after an account switch, in which case
     * nothing changes; true once the locations, friends, pins and trail are updated.
     */
    suspend fun refreshLocations(): Boolean {
        val email = getMyEmail()
        val result = api.client.execute(
            api.client.request("GET", "v1/friends/locations", emptyList(), null),
            Items.serializer(FriendLocationItem.serializer()),
        )
        val response = result as? OkResult ?: return false
        if (response.fromCache || !isCurrentUser(email)) return false
        refreshAttemptCount = 0
        _locations.value = ((response.value as Items<*>).items as List<FriendLocationItem>)
        _lastSyncAt.value = System.currentTimeMillis()
        // With an empty friends list only the locations and pins update.
        if (_friends.value.isNotEmpty()) {
            val locationByFriend = ((response.value as Items<*>).items as List<FriendLocationItem>).associateBy { it.friendId }
            val merged = _friends.value.map { friend ->
                if (friend.status != "accepted") friend
                else {
                    val location = locationByFriend[friend.friend.id]
                    // Accepted friends without a fresh location lose their cached one.
                    when {
                        location != null -> friend.copy(
                            presence = location.presence,
                            location = FriendLocation(
                                location.lat,
                                location.lon,
                                location.precision,
                                location.accuracy,
                                location.altitude,
                                location.speed,
                                location.confidence,
                                location.bearing,
                                location.activity,
                                location.battery,
                                location.charging,
                                location.status,
                                location.updatedAt,
                                location.recordedAt,
                                location.sharing,
                                location.address?.title,
                                location.place,
                                location.trailActive,
                                location.stableSince,
                            ),
                        )
                        // An accepted friend missing from the answer loses its old location
                        // instead of keeping a stale one.
                        friend.location != null -> friend.copy(location = null)
                        else -> friend
                    }
                }
            }
            _friends.value = merged
        }
        // Redraws pins from the new locations; unchanged pins are reused through avatarPinCache.
        updateMarkers(((response.value as Items<*>).items as List<FriendLocationItem>))
        val existing = _cachedTrail.value
        if (existing != null) {
            val friendId = existing.first
            // Keep the shown trail only while its friend still reports one.
            if (((response.value as Items<*>).items as List<FriendLocationItem>).none { it.friendId == friendId && it.trailActive }) {
                clearTrail()
            }
        }
        return true
    }

    /**
     * Reads the email and presence version under the lock, as a pair syncMyPresence can compare
     * later.
     */
    fun presenceSnapshot(): Pair<String, Long> {
        synchronized(lock) {
            return getMyEmail() to presenceVersion
        }
    }

    suspend fun refreshFriends(): ApiError? {
        val email = getMyEmail()
        // Numbered before the request, so the order of starts, not of answers, decides which list
        // is shown.
        val version = synchronized(lock) { ++friendsSeq }
        val result = api.client.execute(
            api.client.request("GET", "v1/friends", emptyList(), null),
            Items.serializer(Friend.serializer()),
        )
        return when (result) {
            is OkResult -> {
                if (isCurrentUser(email)) {
                    // An answer older than the list shown returns null and skips the family,
                    // locations and storage steps.
                    if (!showFriends(version, ((result.value as Items<*>).items as List<Friend>))) return null
                    enforceFamilySharing(appModule.context)
                    // Launched without waiting, so refreshFriends returns before the locations
                    // arrive.
                    scope.launch { refreshLocations() }
                    // Only live answers are stored; a cached answer is not written back.
                    if (!result.fromCache) {
                        appModule.jsonStore.write("friends.json", ListSerializer(Friend.serializer()), ((result.value as Items<*>).items as List<Friend>))
                    }
                }
                null
            }
            is Failure -> result.error as ApiError
        }
    }

    // Refreshes overlap (sign-in, the friends screen, an accept) and their answers can come back in any order: an
    // answer is shown only while no later-started refresh's answer is, so an older list never replaces a newer one.
    private fun showFriends(version: Long, friends: List<Friend>): Boolean = synchronized(lock) {
        // Refreshes 3 and 4 start, 4 answers first and sets the number to 4; 3's later answer has
        // 3 ≤ 4 and is dropped.
        if (version <= shownFriendsSeq) return false
        shownFriendsSeq = version
        _friends.value = friends
        true
    }

    suspend fun pollLocations() {
        // The result is ignored; a failure leaves every state unchanged.
        refreshLocations()
    }

    /**
     * Returns false when nothing could be fetched or the account changed; otherwise the server
     * copy becomes localPresence.
     */
    suspend fun syncMyPresence(): Boolean {
        val (email, version) = presenceSnapshot()
        val presence = fetchMyPresence(email) ?: return false
        synchronized(lock) {
            if (!isCurrentUser(email)) return false
            localPresence = presence
            // Local edits still in flight, or sent while this copy was fetched, win over the server copy.
            if (pendingPresenceCount == 0 && presenceVersion == version) _presence.value = presence
        }
        return true
    }

    // The sharing minutes a location post reports: what is left, 0 without an end time (as
    // LocationSharingService posts them).
    fun trackingInterval(): Int = remainingSharingMinutes() ?: 0

    /**
     * The stored sharing time (SettingKeys.sharingState) as the start job collects it: a restart
     * picks up the sharing it had. A value the local state already holds changes nothing.
     */
    suspend fun restoreSharing(until: Long?) {
        // Off is applied too, so a stored null turns sharing off if it was on.
        val state = expiryState(until)
        if (state == _sharingUntil.value) return
        _sharingUntil.value = state
        withContext(Dispatchers.Main.immediate) { syncSharingService(appModule.context) }
    }

    /** The server's sharing switch brought in line with the local state (after a local stop, off is posted). */
    suspend fun syncSharing() {
        // With sharing off the server is told off; otherwise the service is synced on the main
        // thread.
        if (_sharingUntil.value == GeoExpiry.Off) disableSharing()
        else withContext(Dispatchers.Main.immediate) { syncSharingService(appModule.context) }
    }

    // syncSharing as the start jobs call it (AuthFlowContinuation 9), with their own continuation.
    fun sync(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { syncSharing() }

    // The start jobs' inputs (AuthFlowContinuation 7 and 8) under the names they read: the chosen
    // sharing state; whether the app is in view (the process lifecycle that gates the sharing service);
    // the own location (non-null only with a fix).
    val selection: StateFlow<GeoExpiry> get() = sharingState
    /**
     * True while the process lifecycle is at least STARTED, the same check syncSharingService
     * uses.
     */
    val visibility: kotlinx.coroutines.flow.Flow<Boolean>
        get() = ProcessLifecycleOwner.get().lifecycle.currentStateFlow.map { it.isAtLeast(Lifecycle.State.STARTED) }
    val entries: StateFlow<GeoPoint?> get() = appModule.locationProvider.myLocation

    // The app's event tracker, whose queue AuthFlowContinuation 6 flushes.
    internal val tracker: EventBatcher get() = appModule.eventBatcher

    // refreshFriends as the start jobs call it (AuthFlowContinuation 0), with their own continuation.
    fun load(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { refreshFriends() }

    /**
     * Off gives 0, Forever null, and Until rounds up: 90,001 ms left gives 2; an end already past
     * gives 0.
     */
    fun remainingSharingMinutes(): Int? {
        return when (val state = _sharingUntil.value) {
            GeoExpiry.Off -> 0
            GeoExpiry.Forever -> null
            is GeoExpiry.Until -> {
                val minutes = ceil((state.until - System.currentTimeMillis()) / 60000.0).toInt()
                if (minutes >= 0) minutes else 0
            }
        }
    }

    /**
     * The friend leaves the local lists only after the delete succeeds; the list is reloaded
     * either way and only the delete's error is returned.
     */
    suspend fun removeFriend(friendId: Long): ApiError? {
        val result = api.client.delete("v1/friends/$friendId")
        if (result is OkResult) {
            _friends.value = _friends.value.filter { it.friend.id != friendId }
            _locations.value = _locations.value.filter { it.friendId != friendId }
            val trail = _cachedTrail.value
            if (trail != null && trail.first == friendId) clearTrail()
            updateMarkers(_locations.value)
        }
        refreshFriends()
        return (result as? Failure)?.error as ApiError?
    }

    /**
     * On success the result is the reload's error; on failure the delete's error.
     */
    suspend fun removeFamily(id: Long): ApiError? {
        val result = api.client.delete("v1/friends/$id/family")
        return when (result) {
            is OkResult -> refreshFriends()
            is Failure -> result.error as ApiError
        }
    }

    /**
     * Same flow as removeFamily: on success the reload's error, otherwise the request's.
     */
    suspend fun sendFamilyRequest(id: Long): ApiError? {
        val result = api.client.execute(
            api.client.request("POST", "v1/friends/$id/family", emptyList(), "{}".toRequestBody("application/json".toMediaType())),
            Friend.serializer().nullable,
        ) { null }
        return when (result) {
            is OkResult -> refreshFriends()
            is Failure -> result.error as ApiError
        }
    }

    suspend fun requestRefresh(friendId: Long): Resource<RefreshResponse> {
        val result = api.client.execute(
            api.client.request(
                "POST",
                "v1/friends/$friendId/refresh",
                emptyList(),
                "{}".toRequestBody("application/json".toMediaType()),
            ),
            RefreshResponse.serializer(),
            null,
        )
        // Only a request the server reports as made resets the failure count, blocks new requests
        // for 90 s and wakes the poll loop.
        if (result is OkResult && (result.value as RefreshResponse).requested) {
            refreshAttemptCount = 0
            refreshCooldownUntil = System.currentTimeMillis() + 90000L
            pollSignal.trySend(Unit)
        }
        return result
    }

    /**
     * A null or blank email never matches, so a capture taken while signed out rejects every later
     * answer.
     */
    fun isCurrentUser(email: String?): Boolean =
        email != null && !email.isBlank() && appModule.repository.current().email == email

    // The pins, their icons and the trail go to the map controller's friends layer.
    private fun SharedStateHolder.clearMarkers() = appModule.getMapImages().setItems(emptyList<FriendMarker>())
    private fun SharedStateHolder.setMarkers(markers: List<FriendMarker>) = appModule.getMapImages().setItems(markers)
    private fun SharedStateHolder.putMarkerIcon(id: String, icon: Bitmap) = appModule.getMapImages().addImage(id, icon)
    private fun SharedStateHolder.showTrail(trail: List<List<Point>>, color: Int) =
        appModule.getMapImages().friendsLayer.setTrails(trail, color)
    private fun SharedStateHolder.clearTrail() = appModule.getMapImages().friendsLayer.setTrails(emptyList<List<Point>>(), 0)

    companion object {
        // A location counts as stale when it is old, not shared or not reported as ok.
        fun isStale(item: FriendLocationItem): Boolean {
            // updatedAt is used when present, else recordedAt; an unparseable or missing time
            // counts as stale.
            val time = DateTimes.parse(item.updatedAt ?: item.recordedAt)
            // toMinutes truncates: 4 min 59 s is fresh, 5 min 0 s is stale.
            return time == null || Duration.between(time, DateTimes.now()).toMinutes() >= 5L ||
                !item.sharing || item.status != "ok"
        }

        // Null, zero or negative gives Off, Long.MAX_VALUE gives Forever, a future time Until, and
        // a past time Off.
        fun expiryState(until: Long?): GeoExpiry {
            if (until != null && until > 0L) {
                if (until == Long.MAX_VALUE) return GeoExpiry.Forever
                if (until > System.currentTimeMillis()) return GeoExpiry.Until(until)
            }
            return GeoExpiry.Off
        }

        // Up to two initials from words split on single spaces, empty words dropped: "anna  maria
        // lee" gives "AM"; a blank name gives "".
        fun initials(name: String): String =
            name.trim().split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.substring(0, 1).uppercase() }

        fun isValidEmail(email: String): Boolean {
            if (email.isEmpty() || email.length > 254) return false
            if (email.any { it.isWhitespace() }) return false
            val at = email.indexOf('@')
            // Exactly one '@', with 1 to 64 characters before it.
            if (at <= 0 || at != email.lastIndexOf('@') || at > 64) return false
            val local = email.substring(0, at)
            val domain = email.substring(at + 1)
            // The local part may not start or end with a dot or hold two dots in a row.
            if (local.startsWith('.') || local.endsWith('.') || local.contains("..")) return false
            if (!local.all { it in 'a'..'z' || it in '0'..'9' || ".!#\$%&'*+/=?^_`{|}~-".contains(it) }) return false
            if (domain.isEmpty() || !domain.contains('.') || domain.startsWith('.') || domain.endsWith('.') ||
                domain.contains("..")
            ) {
                return false
            }
            // Each label is 1–63 characters of lowercase letters, digits and hyphens, not starting
            // or ending with a hyphen.
            val labels = domain.split('.')
            if (labels.size < 2) return false
            for (label in labels) {
                if (label.isEmpty() || label.length > 63 || label.startsWith('-') || label.endsWith('-')) return false
                if (!label.all { it in 'a'..'z' || it in '0'..'9' || it == '-' }) return false
            }
            val topLevel = labels.last()
            if (topLevel.length < 2) return false
            // The last label must be at least 2 letters, or a punycode label "xn--" with more
            // after it.
            return topLevel.all { it in 'a'..'z' } || (topLevel.startsWith("xn--") && topLevel.length > 4)
        }

        // Drops points that lie within 8 m of the line between their kept neighbours.
        fun simplify(points: List<Point>): List<Point> {
            // With fewer than three points there is nothing to drop.
            if (points.size < 3) return points
            val keep = BooleanArray(points.size)
            keep[0] = true
            keep[points.size - 1] = true
            // Douglas–Peucker with an explicit stack instead of recursion; each range keeps its
            // end points and splits at its farthest point.
            val stack = ArrayDeque<Pair<Int, Int>>()
            stack.addLast(0 to points.size - 1)
            while (stack.isNotEmpty()) {
                val (start, end) = stack.removeLast()
                var farthest = -1
                var maxDistance = 0.0
                for (index in start + 1 until end) {
                    val point = points[index]
                    val first = points[start]
                    val last = points[end]
                    // Degrees become metres on a flat local grid, with longitude scaled by the
                    // cosine of the range's start latitude.
                    val metersPerLon = cos(Math.toRadians(first.lat)) * 111320.0
                    val dx = (last.lon - first.lon) * metersPerLon
                    val dy = (last.lat - first.lat) * 110574.0
                    val px = (point.lon - first.lon) * metersPerLon
                    val py = (point.lat - first.lat) * 110574.0
                    val lengthSquared = dy * dy + dx * dx
                    // t is clamped to 0..1, so the distance is measured to the segment, not the
                    // infinite line.
                    val t = if (lengthSquared > 0.0) {
                        ((py * dy + px * dx) / lengthSquared).coerceIn(0.0, 1.0)
                    } else {
                        // If start and end coincide, the distance is to the start point itself.
                        0.0
                    }
                    val offsetX = px - dx * t
                    val offsetY = py - t * dy
                    val distance = sqrt(offsetY * offsetY + offsetX * offsetX)
                    if (distance > maxDistance) {
                        maxDistance = distance
                        farthest = index
                    }
                }
                // A point more than 8 m off is kept and both halves are examined; otherwise every
                // point between start and end is dropped. A path bending 20 m sideways keeps its
                // bend, one bending 5 m loses it.
                if (farthest >= 0 && maxDistance > 8.0) {
                    keep[farthest] = true
                    stack.addLast(start to farthest)
                    stack.addLast(farthest to end)
                }
            }
            // The first and last points are always kept, so any input of at least three points
            // returns at least two.
            return points.filterIndexed { index, _ -> keep[index] }
        }
    }
}
