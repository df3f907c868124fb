package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.takmyn.core.model.Page
import tm.takmyn.core.model.Review
import tm.takmyn.core.model.User

/**
 * The profile's own-reviews list: GET v1/me/reviews page by page, with the profile header's review
 * count (the user's stats). NavigationSuspendTask kind 3 removes a review from it.
 */
data class MyReviewsState(
    val reviews: List<Review> = emptyList(),
    val totalCount: Int = 0,
    // The offset of the next page; null once every review is loaded.
    val nextPage: Int? = 0,
    val userReviewCount: Int = 0,
    val loading: Boolean = false,
    val error: AuthError? = null,
)

class MyReviewsViewModel(@JvmField val repository: AuthRepository) : BaseViewModel() {

    @JvmField val state = MutableStateFlow(MyReviewsState(userReviewCount = repository.userFlow.value?.stats?.reviewCount ?: 0))

    private var loadJob: Job? = null

    init {
        load(true)
    }

    /** Re-reads the signed-in user (GET v1/me) for the header's review count. */
    fun refreshHeader() {
        viewModelScope.launch {
            val result = repository.fetchCurrentUser()
            if (result is Success) {
                val count = (result.value as User).stats?.reviewCount ?: return@launch
                state.value = state.value.copy(userReviewCount = count)
            }
        }
    }

    /** Loads the first page when [refresh] is set, else the next one (none once nextPage is null). */
    fun load(refresh: Boolean) {
        val offset = if (refresh) 0 else state.value.nextPage ?: return
        // A refresh replaces a running load; a load-more waits for it.
        if (refresh) loadJob?.cancel() else if (loadJob?.isActive == true) return
        state.value = state.value.copy(loading = true, error = null)
        loadJob = viewModelScope.launch {
            when (val result = repository.api.getMyReviews(20, offset)) {
                is Success -> {
                    val page = result.value as Page<*>
                    @Suppress("UNCHECKED_CAST")
                    val items = page.items as List<Review>
                    val reviews = if (refresh) items else (state.value.reviews + items).distinctBy { it.id }
                    val next = offset + items.size
                    state.value = state.value.copy(
                        reviews = reviews,
                        totalCount = page.total,
                        nextPage = if (items.isEmpty() || next >= page.total) null else next,
                        loading = false,
                    )
                }
                is Failure -> state.value = state.value.copy(loading = false, error = result.error)
            }
        }
    }
}
