/*
 * Dispatches on mode: mode 0 fetches one page of photos into shared state, mode 1 jumps a
 * LazyListState to an item, and any other mode stops a pager's scroll and jumps to a page. In mode
 * 0, offset is the paging position; in the others it is the target index.
 */
package unnamed

import kotlin.math.max

import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import tm.takmyn.core.model.Page
import tm.takmyn.core.model.Photo

class PhotoPageLoader(
    private val source: Any,
    private val offset: Int,
    private val mode: Byte,
) {
    suspend fun invokeSuspend(): Any? = when (mode.toInt()) {
        0 -> loadPhotos()
        1 -> {
            (source as LazyListState).scrollToItem(offset)
            Unit
        }

        else -> {
            val pager = source as PagerState
            // Stops any running scroll first so it cannot move the pager after the jump.
            pager.stopScroll()
            pager.scrollToPage(offset)
            Unit
        }
    }

    private suspend fun loadPhotos(): Any {
        val history = source as PhotosLoader
        val state = history.photosState
        // The loading flag is set before the request so observers see it while the call is
        // pending.
        state.value = state.value.copy(isLoading = true)
        val client = history.app.api
        val orgId = history.photos.orgId
        // A negative offset is clamped, so -5 requests from 0.
        val pageOffset = offset.coerceAtLeast(0)
        val http = client.client
        val result = http.execute(
            http.buildRequest(
                "GET",
                "v1/orgs/$orgId/photos",
                mapOf("limit" to 30, "offset" to pageOffset),
                null,
            ),
            Page.serializer(Photo.serializer()),
        )
        when (result) {
            is OkResult -> {
                @Suppress("UNCHECKED_CAST")
                val home = result.value as Page<Photo>

                with(history) {
                    totalSize = home.total
                    // With offset 60 and 12 items, currentSize becomes 72; an empty page sets
                    // totalSize to currentSize, here 60, so the reported total ends where data
                    // ended.
                    currentSize = offset.coerceAtLeast(0) + home.items.size
                    if (home.items.isEmpty()) {
                        totalSize = currentSize
                    }
                }

                // Once a page arrives, drop placeholder entries without a real id.
                var oldList = state.value.photos
                if (home.items.isNotEmpty()) {
                    // Entries with id 0 or below are kept only while no real page has arrived.
                    oldList = oldList.filter { it.id > 0L }
                }

                val usedIds = oldList.map { it.id }.toSet()
                val usedUrls = oldList.map { it.url }.toSet()
                // A photo is skipped if its id or its url already appears, so repeats from
                // overlapping pages are dropped.
                val incoming = home.items.filterNot { it.id in usedIds || it.url in usedUrls }
                val updated = oldList.plus(incoming)

                state.value = state.value.copy(
                    photos = updated,
                    totalCount = max(updated.size, history.totalSize),
                    isLoading = false,
                    loadFailure = null,
                )
            }

            is Failure -> {
                // On failure, the photos already loaded are kept, and only the error and loading
                // flag change.
                if (history.currentSize < 0) {
                    history.totalSize = 0
                }

                state.value = state.value.copy(
                    isLoading = false,
                    loadFailure = result.error,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
