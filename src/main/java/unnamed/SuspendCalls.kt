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
