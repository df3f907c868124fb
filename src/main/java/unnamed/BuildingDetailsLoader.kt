package unnamed

import kotlinx.coroutines.delay

/**
 * The mode picks the job: 0 runs a DelayedAction after id milliseconds, 1 loads the building with
 * this id, and any other value resumes a DelayedResumer after id milliseconds.
 */
class BuildingDetailsLoader(
    private val mode: Byte,
    private val id: Long,
    private val target: Any
) {

    constructor(viewModel: OrgDetailViewModel, id: Long) : this(1, id, viewModel)

    suspend fun load() {
        when (mode.toInt()) {
            // Runs the action once the delay has passed.
            0 -> {
                delay(id)
                (target as DelayedAction).execute()
            }
            1 -> loadBuilding(target as OrgDetailViewModel)
            // Waits out the delay with the last 8 ms held back, then resumes the waiter.
            else -> {
                // If id is below 8, this delay returns at once, so the wait is never shorter than
                // 8 ms.
                delay(id - 8L)
                delay(8L)
                (target as DelayedResumer).continuation?.resumeWith(Result.success(TimeoutResult(TimeoutValue(id))))
            }
        }
    }

    private suspend fun loadBuilding(viewModel: OrgDetailViewModel) {
        val container = viewModel.container
        // Cached details first, the search repository otherwise.
        val details = container.cacheStore.getBuilding(id, container.settings.current().variant)
            ?: container.searchRepository.getBuilding(id).getOrNull()

        // If neither the cache nor the repository has the details, the view model is left
        // unchanged.
        if (details != null) {
            viewModel.orgName = details.geometry?.toString()
            // Without a height, estimate it from the number of levels.
            viewModel.rating = details.height?.toFloat() ?: details.levels?.let { it * 3.5f } ?: 6.0f

            viewModel.photos = details.entrances.map { entrance ->
                EntranceMarker(
                    entrance.ref,
                    LatLng2(entrance.lat, entrance.lon),
                    StringUtils.orDefault(entrance.kind, "main")
                )
            }

            viewModel.uiState.value = viewModel.uiState.value.copy(
                buildingGeometry = viewModel.orgName
            )

            // Without a location the view model still holds the new values, but the map is not
            // updated.
            if (viewModel.hasLocation) {
                val map = container.mapController()
                map.updateMap(viewModel.rating, id, viewModel, viewModel.orgName, viewModel.photos)
            }
        }
    }
}
