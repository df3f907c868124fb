package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PinPointViewModel(val container: AppContainer, val config: MapSearchItem) : ViewModel() {
    var loading = false
    @JvmField var pinned = false
    val state = MutableStateFlow(PinPointState(true, null, false))
    val uiState = state.asStateFlow()

    init {
        val settings = container.getSettings()
        val latLng = config.latLng
        settings.onCameraMove(latLng, this)
        val boundingBox = config.boundingBox
        if (boundingBox != null) {
            // A bounding box takes precedence over the single point; the box gets 17.0, the point
            // alone 16.0.
            container.getSettings().styleAvailable(boundingBox, 17.0)
        } else {
            container.getSettings().cameraEvents(latLng, container.getSettings().zoom(16.0))
        }
        // Both tasks start together; neither waits for the other.
        viewModelScope.launch(block = SuspendActionTask(27, null, this))
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = TaskContinuation(13, null, this) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        // Unregisters this, which init passed to onCameraMove.
        container.getSettings().removeListener(this)
    }

    /** Saves the point as a favorite pin and reports whether it was saved. */
    suspend fun pinPoint(name: String, notes: String?, callback: Callback3) {
        val saved = container.favorites.add(
            FavoriteDraft("point", null, name, notes, config.latLng.latitude, config.latLng.longitude, "pin")
        )
        // Copying keeps the other state fields; state is set before the callback runs.
        state.value = state.value.copy(saved = saved)
        callback(saved)
    }
}

// Saving a point as a favourite pin through the store's toggle, which syncs it: the answer is
// whether the point is saved now.
suspend fun Interactor.add(target: FavoriteTarget): Boolean = toggleFavorite(target)
