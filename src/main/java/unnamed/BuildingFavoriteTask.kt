package unnamed

import tm.takmyn.core.model.BuildingDetails

/**
 * The building card's favourite toggle (StateMachineTask kind 6 launches kind 8), as the pin point's save
 * (PinPointViewModel.pinPoint): the building goes through the favourites store's toggle, whose answer
 * (saved now or not) the callback shows as a message; BuildingViewModel.saved follows the store.
 */
internal class BuildingFavoriteTask(
    private val viewModel: BuildingViewModel,
    private val details: BuildingDetails,
    private val callback: Callback3,
    val kind: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Built as a launched block, with the completion slot of a coroutine lambda.
    constructor(viewModel: BuildingViewModel, details: BuildingDetails, callback: Callback3, completion: Any?, kind: Byte) :
        this(viewModel, details, callback, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val target = FavoriteTarget(
                "building", details.name ?: details.address ?: "", details.address,
                details.lat, details.lon, details.id, null, null, null
            )
            val saved = viewModel.repository.tokenProvider.toggleFavorite(target)
            callback.invoke(saved)
        } finally {
            // The caller set the flag before launching; a finished toggle lets the next tap start one.
            viewModel.active = false
        }
    }
}
