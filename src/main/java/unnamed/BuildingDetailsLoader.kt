package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tm.takmyn.core.model.BuildingDetails
import tm.takmyn.core.model.Entrance

/**
 * The mode picks the job: 0 runs a DelayedAction after id milliseconds, 1 loads the building with
 * this id, and any other value resumes a DelayedResumer after id milliseconds.
 */
class BuildingDetailsLoader(
    private val mode: Byte,
    private val id: Long,
    private val target: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: OrgDetailViewModel, id: Long) : this(1, id, viewModel)

    // Launched as a coroutine block (EventBatcher.scheduleFlush) with a (null) continuation before the target.
    constructor(mode: Byte, id: Long, completion: Any?, target: Any) : this(mode, id, target)

    override suspend fun invoke(scope: CoroutineScope) = load()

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
        // Cached details first, the search repository otherwise (the offline directory, then v1/buildings/{id},
        // as ReportFormViewModel.prefillAddress reads them).
        val details = container.getOfflineSearch()?.getPlace(id, container.settings.current().language) as BuildingDetails?
            ?: container.api.getBuilding(id).getOrNull() as BuildingDetails?

        // If neither the cache nor the repository has the details, the view model is left
        // unchanged.
        if (details != null) {
            // The view model keeps the outline in orgName (its selectedId is the building id).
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

// The org card's state with only the building outline changed (bit 128 clear: every other field kept).
private fun OrgUiState.copy(buildingGeometry: String?): OrgUiState =
    OrgUiState.copy(this, null, false, null, false, null, null, buildingGeometry, 0x7E)

// The selection layer draws entrances as the model's Entrance (ref, kind, point), as the building card's do.
private fun EntranceMarker(ref: String?, point: LatLng2, kind: String?): Entrance =
    Entrance(0, ref, kind, null, point.lat, point.lon)
