package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.BuildingDetails
import tm.takmyn.ui.edit.EditUploader

/**
 * Jobs picked by kind:
 * 0 the building card's details (BuildingViewModel): the offline directory first, else v1/buildings/{id}.
 * 3 at start the edits still queued from an earlier run are sent (POST v1/edits).
 */
class BackgroundTaskCoroutine2(
    private val target: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // The other call forms: (kind, completion, target) and (first, second, completion, kind).
    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, null, null, completion, kind)

    constructor(target: Any?, second: Any?, completion: Any?, kind: Byte) : this(target, second, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> loadBuilding(target as BuildingViewModel)
            3 -> (target as EditUploader).processQueue()
            // TransitUtils.produceStateValue's sharing job (stateIn): the upstream's values go into the state (the
            // routing options RoutingOptionsLoader reads from the settings store, for the settings screen).
            4 -> (second as kotlinx.coroutines.flow.Flow<Any?>).collect { (third as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = it }
        }
    }

    private suspend fun loadBuilding(viewModel: BuildingViewModel) {
        val container = viewModel.repository
        val id = viewModel.args.id
        val cached = container.getOfflineSearch()?.getPlace(id, container.settings.current().language) as BuildingDetails?
        val result = if (cached == null) container.api.getBuilding(id) else null
        val details = cached ?: result?.getOrNull() as BuildingDetails?
        val error = (result as? Failure)?.error as ApiError?
        // Only details, loading, error and offline change (bits 0x1-0x8 clear): the orgs load beside this.
        val state = viewModel.uiStateFlow
        state.updateState(null, BuildingUiState.copyWith(state.value as BuildingUiState, details, false, error,
            error?.isNetworkError() == true, null, 0, false, false, null, null, null, null, 0xFF0))
        if (details?.name != null) viewModel.title.value = details.name
    }
}
