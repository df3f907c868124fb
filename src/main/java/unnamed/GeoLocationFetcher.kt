package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import tm.takmyn.core.model.GeoAt

class GeoLocationFetcher(
    val vm: FriendCallback,
    val point: GeoPoint,
    val request: LayerItem,
) {

    suspend fun fetch() {
        val state = vm.state
        val viewModel = vm.app
        val countryLatitude = viewModel.countryStore.selection.state.value.latitude
        val countryLongitude = viewModel.locationStore.current().region

        // The device geocoder gets 3 seconds; a timeout, or a null API result, falls back to
        // reverse geocoding with the region.
        val deviceAt: GeoAt? = (if (viewModel.geocoder.isAvailable()) {
            withTimeoutOrNull(3000L) { GeoAtLookup(vm, point, countryLatitude, 0).lookup() }
        } else {
            viewModel.geoApi.lookup(point.latitude, point.longitude, countryLatitude).value
        }) ?: viewModel.geocoder.reverseGeocode(point.latitude, point.longitude, countryLongitude)

        // Ignore the result if the request changed in the meantime
        if (state.current() !== request) return
        // A building in the result is selected by id; otherwise the point itself is selected.
        val deviceDetails = deviceAt?.building
        if (deviceDetails != null) {
            // A missing building name falls back to the place name.
            state.set(BuildingSelection(deviceDetails.id, deviceAt?.properties?.toString(), deviceDetails.name ?: deviceAt?.name))
        } else {
            state.set(PointSelection(point, deviceAt?.name, 4))
        }
    }
}
