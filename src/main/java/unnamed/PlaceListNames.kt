package unnamed

import androidx.lifecycle.Lifecycle
import org.maplibre.android.geometry.LatLng

// The car place list and its sources under the names its loader (SuspendTask kind 15, built by
// PlaceListScreen.restartLoading) reads them by.
typealias PlaceListController = PlaceListScreen
typealias SavedPlace = CarPlace
typealias PlacesRepository = PlaceSearchRepository
typealias RecentPlacesMode = HistoryMode

val PlaceListScreen.source: LaunchContext get() = launchContext

// How many places a category or text search asks for: as many rows as the host shows.
fun PlaceListScreen.radius(): Int = maxItemCount()

var PlaceListScreen.home: CarPlace?
    get() = homePlace
    set(value) { homePlace = value }

var PlaceListScreen.work: CarPlace?
    get() = workPlace
    set(value) { workPlace = value }

var PlaceListScreen.items: List<*>?
    get() = places
    set(value) { places = value }

var PlaceListScreen.failed: Boolean
    get() = hasSearchError
    set(value) { hasSearchError = value }

// A new template once the places are in (the host asks again only from STARTED on).
fun PlaceListScreen.render() = invalidate()

// The car map's numbered markers follow the loaded rows.
fun PlaceListScreen.refreshMenu() = updateMarkers()

// The session's place source; it keeps nothing but the container, so one per read is the same.
val LaunchContext.places: PlaceSearchRepository get() = PlaceSearchRepository(container as AppContainer)

val CategoryMode.category: String get() = categoryId

// LifecycleRegistry's current state under its shrunk name.
val Lifecycle.i: Lifecycle.State get() = currentState

private fun LatLng?.toGeoPoint(): GeoPoint? = this?.let { GeoPoint(it.latitude, it.longitude) }

// The repository's loads with the loader's continuation passed last.
fun PlaceSearchRepository.savedPlace(kind: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { loadRubricAddress(kind) }

fun PlaceSearchRepository.recent(limit: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { loadRecentPlaces(limit) }

fun PlaceSearchRepository.favorites(continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { loadSavedPlaces() }

// A category is searched as a rubric (the request field searchAddresses fills).
fun PlaceSearchRepository.byCategory(category: String, near: LatLng?, limit: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { searchAddresses(category, near.toGeoPoint(), limit) }

fun PlaceSearchRepository.search(query: String, near: LatLng?, limit: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { searchPlaces(query, near.toGeoPoint(), limit) }
