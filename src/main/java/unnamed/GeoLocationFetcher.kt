package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import tm.takmyn.core.model.GeoAt

class GeoLocationFetcher(
    val vm: MapSearchViewModel,
    val point: GeoPoint,
    val request: LocationRequest2,
) {

    suspend fun fetch() {
        val state = vm.mapController
        val viewModel = vm.appComponent
        // v1/geo/at answers a building only at zoom 15 and closer: the map's zoom at the press is sent.
        val zoom = viewModel.map().cameraState(false).zoom
        val language = viewModel.settings.current().language

        // With the offline index ready the online v1/geo/at gets 3 seconds (as the building address
        // lookup, SuspendTask kind 5); a timeout or a failed lookup falls back to the offline index.
        val deviceAt: GeoAt? = (if (viewModel.offline.isReady()) {
            withTimeoutOrNull(3000L) { viewModel.api.getGeoAt(point.latitude, point.longitude, zoom).getOrNull() as GeoAt? }
        } else {
            viewModel.api.getGeoAt(point.latitude, point.longitude, zoom).getOrNull() as GeoAt?
        }) ?: viewModel.offline.getNearby(point.latitude, point.longitude, language) as GeoAt?

        // Ignore the result if the request changed in the meantime
        if (state.current !== request) return
        // A building in the result is selected by id; otherwise the point itself is selected.
        val deviceDetails = deviceAt?.building
        if (deviceDetails != null) {
            // A missing building name falls back to the place name.
            state.navigate(BuildingItem(deviceDetails.id, deviceAt?.geometry?.toString(), deviceDetails.name ?: deviceAt?.title))
        } else {
            state.navigate(MapSearchItem(LatLng2(point.latitude, point.longitude), deviceAt?.title, 4))
        }
    }
}
