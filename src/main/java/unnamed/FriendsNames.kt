package unnamed

import android.content.Context
import kotlinx.serialization.KSerializer
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendAccess
import tm.takmyn.core.model.FriendLocation
import tm.takmyn.core.model.FriendLocationItem
import tm.takmyn.core.model.FriendPatch
import tm.takmyn.core.model.FriendPresence
import tm.takmyn.core.model.MyPresence
import tm.takmyn.core.model.PresencePatch
import tm.takmyn.core.model.SendFriendRequest
import tm.takmyn.core.model.TrailPoint
import tm.takmyn.core.model.UserShort

// FriendsRepository's names for the friends models (and the map point, GeoPoint), so its lines
// read the served fields: access shareBattery/shareActivity/sharePresence are phone/trail/trip.
typealias Point = GeoPoint

val AppContainer.context: Context get() = app

// The network monitor (HostProvider) and its online flag under the names the poll loop reads.
val AppContainer.connectivityMonitor: HostProvider get() = connectivity
val HostProvider.onlineFlow: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = online

val UserShort.id: Long get() = userId

val Friend.friend: UserShort get() = user
val Friend.access: FriendAccess get() = myAccess
val Friend.sharing: Boolean get() = shareLocation

// A family link the other side holds as parent: my sharing with them can't be switched off.
fun Friend.isFamilyLocked(): Boolean = isParent()

fun Friend.copy(
    sharing: Boolean = shareLocation,
    access: FriendAccess = myAccess,
    presence: FriendPresence? = this.presence,
    location: FriendLocation? = this.location,
): Friend = Friend(user, status, sharing, access, theirAccess, presence, phone, location, family)

val FriendAccess.shareLocation: Boolean get() = location
val FriendAccess.shareBattery: Boolean get() = phone
val FriendAccess.shareActivity: Boolean get() = trail
val FriendAccess.sharePresence: Boolean get() = trip

val FriendPatch.shareBattery: Boolean? get() = sharePhone
val FriendPatch.shareActivity: Boolean? get() = shareTrail
val FriendPatch.sharePresence: Boolean? get() = shareTrip

val FriendLocationItem.friendId: Long get() = userId
val FriendLocationItem.avatarUrl: String? get() = avatar
val FriendLocationItem.role: String? get() = family
val FriendLocationItem.status: String? get() = locationState
val FriendLocationItem.recordedAt: String? get() = fixAt
val FriendLocationItem.trailActive: Boolean get() = trail
// The address title goes to FriendLocation.address, its subtitle (the city) is the place.
val FriendLocationItem.place: String? get() = address?.subtitle

// The server sends since only while the friend shares (sharing since then).
val FriendLocationItem.sharing: Boolean get() = since != null
val FriendLocationItem.isSharing: Boolean get() = sharing

// The API result (RouteResult: OkResult or Failure) under the repository's name.
typealias Resource<T> = RouteResult<*>

// Requests in the repository's form: query pairs, any OkHttp body, and the empty-body value as a
// trailing lambda.
fun ApiClient.request(method: String, path: String, query: List<kotlin.Pair<String, Any?>>, body: okhttp3.RequestBody?): okhttp3.Request =
    buildRequest(method, path, query, body?.let { it as? RequestBody ?: RequestBody(it) })

suspend fun ApiClient.execute(request: okhttp3.Request, serializer: KSerializer<*>, emptyValue: () -> Any?): RouteResult<*> =
    execute(request, serializer, emptyValue)

suspend fun ApiService.patchFriend(id: Long, patch: FriendPatch): RouteResult<*> = updateFriend(id, patch)

// Sharing switched on the server: a location post without a fix, in the given state.
fun SharingSettings(lat: Double?, lon: Double?, state: String, sharingMinutes: Int): LocationUpdate =
    LocationUpdate(lat, lon, null, null, null, null, null, null, null, state, sharingMinutes, false, null)

suspend fun ApiService.updateSharingSettings(settings: LocationUpdate): RouteResult<*> = updateLocation(settings)

// A status post without a fix (AuthFlowContinuation 2: no location permission): battery, state and
// sharing minutes. defaults is the decompiled call's default-argument mask: the other fields keep
// their defaults (no fix, not sharing).
fun StatusUpdate(battery: Int?, charging: Boolean?, state: String, sharingMinutes: Int, defaults: Int): LocationUpdate =
    LocationUpdate(null, null, null, null, null, null, battery, charging, null, state, sharingMinutes, false, null)

// A location post in continuation-passing form, as the start jobs call it.
fun ApiService.send(update: LocationUpdate, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { updateLocation(update) }

// Presence: hidden is the served invisible flag.
val MyPresence.hidden: Boolean get() = invisible

fun MyPresence.copy(hidden: Boolean = invisible, status: FriendPresence? = this.status): MyPresence = MyPresence(hidden, status)

fun PresencePatch(hidden: Boolean? = null, statusText: String? = null, statusEmoji: String? = null): PresencePatch =
    PresencePatch(hidden, statusText, statusEmoji, 0)

// The served location item carries no motion confidence and no stationary-since time.
val FriendLocationItem.confidence: Double? get() = null
val FriendLocationItem.stableSince: String? get() = null

fun SendFriendRequest(phone: String? = null, email: String? = null): SendFriendRequest = SendFriendRequest(phone, email, 0)

val TrailPoint.recordedAt: String? get() = at

/** What a friend's map pin shows; the pin is redrawn only when this changes. */
data class MarkerIconKey(
    val initials: String,
    val color: Int,
    val avatar: android.graphics.Bitmap?,
    val sharing: Boolean,
    val stale: Boolean,
    val noLocation: Boolean,
    val battery: Int?,
    val charging: Boolean,
    val emoji: String?,
)

/** A friend's colour on the map (pin ring and trail): one of a fixed set, the same for a name every time. */
object AvatarColors {
    private val colors = intArrayOf(
        0xFFE53935.toInt(), 0xFF8E24AA.toInt(), 0xFF3949AB.toInt(), 0xFF1E88E5.toInt(),
        0xFF00897B.toInt(), 0xFF43A047.toInt(), 0xFFF4511E.toInt(), 0xFF6D4C41.toInt(),
    )

    fun forName(name: String?): Int = colors[Math.floorMod((name ?: "").hashCode(), colors.size)]
}
