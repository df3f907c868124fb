package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// The add-organisation form's state: SuspendActionHandler kind 0 moves its point when the "add-org"
// address pick (StateMachineTask case 1) comes back, keeping an edited name and the place on small moves.
class AddOrgViewModel : ViewModel() {
    @JvmField val state = MutableStateFlow(AddOrgState())
}

data class AddOrgState(
    val location: LatLng2? = null,
    val locationTitle: String? = null,
    val name: String = "",
    val nameEdited: Boolean = false,
    val placeId: Long? = null,
)
