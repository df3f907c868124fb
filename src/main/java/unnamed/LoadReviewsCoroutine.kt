package unnamed

import kotlinx.coroutines.launch
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.Review
import tm.takmyn.core.model.ReviewsResponse

/**
 * Загружает страницу отзывов: при refresh — с начала, иначе — следующую страницу по сохранённому offset.
 */
internal suspend fun ReviewCache.loadReviews(refresh: Boolean) {
    // Refresh clears the error at once, while load-more leaves any earlier error visible until the
    // response arrives.
    val m = state.value
    state.value = if (refresh) m.copy(refreshing = true, error = null) else m.copy(loadingMore = true)
    val offset = if (refresh) 0 else m.offset
    when (val r = container.api.getOrgReviews(orgId, m.sort, 20, offset)) {
        is Success -> {
            val v = r.value as ReviewsResponse
            // An empty page fixes total at the count already loaded. For example, an empty reply
            // at offset 40 sets total to 40.
            val newTotal = if (v.items.isEmpty()) offset else v.total
            // При догрузке без рейтинга в ответе остаётся прежний рейтинг
            val newRating = if (!refresh && newTotal != 0) (v.rating ?: state.value.rating) else v.rating
            val current = state.value
            val from = if (refresh) v.items else (state.value.reviews + v.items)
            state.value = current.copy(
                reviews = from.distinctBy { it.id },
                total = newTotal,
                rating = newRating,
                refreshing = false, loadingMore = false,
                error = null,
                fromCache = r.fromCache,
                offset = v.items.size + offset,
            )
        }
        is Failure -> state.value = state.value.copy(refreshing = false, loadingMore = false, error = if (refresh) r.error else null)
    }
}

/**
 * Starts loadReviews in the view model's scope (ReviewCache.load). A refresh also reads the user's own review, which
 * the pages don't mark: the org's myReview (v1/orgs/{id}), as the review form reads it (NavTaskContinuation kind 11).
 */
internal fun ReviewCache.launchLoad(refresh: Boolean) {
    ScopeUtil.scopeOf(this).launch { loadReviews(refresh) }
    if (refresh) ScopeUtil.scopeOf(this).launch {
        val org = container.api.getOrg(orgId)
        if (org is Success) ownReview.value = (org.value as OrgDetails).myReview
    }
}

/** ReviewList as loadReviews copies it: refreshing is its loading flag, fromCache its offline mode. */
internal fun ReviewList.copy(
    reviews: List<Review> = this.reviews, refreshing: Boolean = loading, loadingMore: Boolean = this.loadingMore,
    error: Any? = this.error, total: Int = this.total, rating: Double? = this.rating, fromCache: Boolean = offline,
    offset: Int = this.offset,
): ReviewList = ReviewList(reviews, refreshing, loadingMore, error, fromCache, total, rating, offset, sort)
