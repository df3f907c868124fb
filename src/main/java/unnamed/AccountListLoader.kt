package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import tm.takmyn.core.model.Photo
import tm.takmyn.ui.account.MyEditItem
import tm.takmyn.ui.account.MyReviewItem

/**
 * The user's own content of one kind ("reviews", "photos", anything else meaning edits), as the
 * "my content" screen shows it; loadList fills state.
 */
class AccountListLoader(
    @JvmField val container: AppContainer,
    @JvmField val kind: String,
) : BaseViewModel() {
    @JvmField val state = MutableStateFlow(AccountListState())
}

/** One loaded list: only the list of the loader's kind is filled; error is the last failure. */
data class AccountListState(
    val reviews: List<MyReviewItem> = emptyList(),
    val photos: List<Photo> = emptyList(),
    val edits: List<MyEditItem> = emptyList(),
    val total: Int = 0,
    val error: ApiError? = null,
)
