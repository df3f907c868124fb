package unnamed

import tm.takmyn.core.model.UpdateMeRequest
import tm.takmyn.core.model.User
import tm.takmyn.data.DataRepository

// The app's suspending calls as the state machines of this package write them, with their own
// continuation passed last: each runs the real call with that continuation as its completion.

fun ApiService.updateMe(request: UpdateMeRequest, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { updateMe(request) }

fun AccountRepository.saveUser(token: String, user: User, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { saveUser(token, user) }

fun DataRepository.refresh(continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { refresh() }

// A network failure (no connection, or the request failed on the way).
fun AuthError.isNetwork(): Boolean = isNetworkError()

// The view models' container under the name the state machines read it by.
val BuildingViewModel.graph: AppContainer get() = repository
val BuildingViewModel.container: AppContainer get() = repository
val MapViewModel.graph: AppContainer get() = repository
val MapSearchViewModel.graph: AppContainer get() = appComponent

// A JSON request body under the name the state machines build it by.
@Suppress("UNCHECKED_CAST")
fun ApiClient.encode(serializer: kotlinx.serialization.KSerializer<*>, value: Any?) =
    toJsonBody(serializer as kotlinx.serialization.KSerializer<Any?>, value)

fun ApiService.reverseGeocode(lat: Double, lon: Double, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { reverseGeocode(lat, lon) }

// v1/geo/at under the name the address lookups call it by.
fun ApiService.geoAt(lat: Double, lon: Double, zoom: Double, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { getGeoAt(lat, lon, zoom) }

// The car place list's reload, as the change collectors call it.
fun PlaceListScreen.reload() = restartLoading()

// The offline directory under the names the building and picker lookups read it by.
val AppContainer.offline: Repository2 get() = offlineSearch

fun Repository2.isReady(): Boolean = hasData()

// The offline index's point lookup: the building, nearby label or street at the point, or null.
fun Repository2.geoAt(lat: Double, lon: Double, lang: Language, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { getNearby(lat, lon, lang) }

// A point lookup's label and its second line, as the address lookups read them.
val tm.takmyn.core.model.GeoAt.address: String? get() = title
val tm.takmyn.core.model.GeoAt.buildingAddress: String? get() = subtitle
val tm.takmyn.core.model.GeoReverse.address: String? get() = title
val tm.takmyn.core.model.GeoReverse.place: String? get() = subtitle

// Places drawn on the map under the name the branches load calls it by (animate fits the camera).
fun ItemStorage.showPlaces(items: List<*>?, animate: Boolean, selectedKey: String?, owner: Any?) =
    updateItems(items, animate, selectedKey, owner)

// Seconds between host probe rounds, as the hosts repository keeps them (clamped to 30..3600).
val tm.takmyn.core.net.hosts.HostsRepository.intervalSeconds: Int get() = probeIntervalS

// The network monitor under the name the host probe loop (SuspendTask kind 9) reads it by: a round
// runs only while c() (online) holds.
typealias ee0 = HostProvider

// Before each probe round the loop refetches the host list (v1/hosts), so the round checks the
// hosts the server lists now.
fun tm.takmyn.core.net.hosts.HostsRepository.prepare(client: RouteOptions) {
    refreshHosts(client)
}

// The map camera the request bodies centre on is the map's CameraState (ItemStorage.cameraUpdates posts it).
typealias MapCamera = CameraState

val CameraState.center: Coordinates get() = Coordinates(latitude, longitude, zoom)
