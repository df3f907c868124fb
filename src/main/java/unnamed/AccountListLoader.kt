package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import tm.takmyn.core.model.Photo
import tm.takmyn.ui.account.MyEditItem
import tm.takmyn.ui.account.MyReviewItem

/**
 * The user's own content of one kind ("reviews", "photos", anything else meaning edits), as the
 * "my content" screen shows it; loadList fills state. The screen's first-commit body types it PlaceDetailsViewModel.
 */
class AccountListLoader(
    @JvmField val container: AppContainer,
    @JvmField val kind: String,
) : BaseViewModel(), PlaceDetailsViewModel {
    @JvmField val state = MutableStateFlow(AccountListState(loading = true))
}

/**
 * One loaded list, read by the screen's first-commit body as PlaceDetailsState (the edits are its entries): only the
 * list of the loader's kind is filled; error is the last failure; loading until the first answer.
 */
class AccountListState(
    reviews: List<MyReviewItem> = emptyList(),
    photos: List<Photo> = emptyList(),
    edits: List<MyEditItem> = emptyList(),
    val total: Int = 0,
    error: ApiError? = null,
    loading: Boolean = false,
) : PlaceDetailsState(loading, error, photos, reviews, edits) {
    fun copy(error: ApiError?) = AccountListState(reviews, photos, entries, total, error, loading)
}
