/*
 * Runs one page of a search, either a refresh that starts again from offset 0 or a load-more that
 * continues from the stored offset, and writes the outcome into the shared state held by the
 * params. It marks the state as loading, then picks a center point and a city slug, and builds a
 * request for pages of 20. The results come from the online API, from the offline index, or from
 * one falling back to the other. It then merges the page into the shown items, works out the total
 * count and the next offset, and passes the results to the map if the search screen is on top.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import tm.takmyn.core.model.City
import tm.takmyn.core.model.SearchResponse
import kotlin.Pair

/**
 * isRefresh picks between restarting the list and appending to it, and sheetEnabled only allows
 * the map to zoom to the results after a refresh.
 */
class SearchContinuation(
    private val isRefresh: Boolean,
    private val params: SearchParams,
    private val sheetEnabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(params) {
            // A refresh always requests from offset 0, while a load-more continues from the offset
            // that the previous page stored.
            val currentResultOffset = if (isRefresh) 0 else state.value.offset

            state.value = if (isRefresh) {
                state.value.copy(isRefreshing = true, error = null)
            } else {
                state.value.copy(isLoadingMore = true, error = null)
            }

            // This snapshot is taken after the loading flag is set, so the query, filters and
            // bounds in it belong to this request.
            val currentState = state.value
            val selectedBox = currentState.bounds

            // A new search (offset 0) remembers its center so that further pages use the same one
            val regionCenter = if (selectedBox != null) {
                val region = selectedBox.center()
                if (currentResultOffset == 0) {
                    regionCenterCache = region
                }
                region
            } else if (currentResultOffset == 0) {
                val location = services.locationProvider.lastKnown()
                    ?: services.mapController().cameraTarget()
                regionCenterCache = location
                location
            } else {
                // A later page without a selected box reuses the center cached by the first page.
                // If nothing was cached, it falls back to the camera target.
                regionCenterCache ?: services.mapController().cameraTarget()
            }

            // With a box, the slug is that of the first city whose boundary contains the box
            // center, or null if no city does. Without a box, the current city's slug is used.
            val cityIdFilter = if (selectedBox != null) {
                services.cities.all().find { city: City ->
                    val cityBox = BoundingBox2.of(city.boundary)
                    cityBox != null && cityBox.contains(selectedBox.center())
                }?.slug
            } else {
                services.cities.current()?.slug
            }

            val searchRequest = SearchParams2(
                coordinates.primary,
                coordinates.secondary,
                regionCenter.latitude,
                regionCenter.longitude,
                selectedBox,
                cityIdFilter,
                currentState.filters,
                currentState.sort,
                20,
                currentResultOffset,
                selectedBox != null
            )

            var isOffline = false
            var fromLocal = false
            // isHabitualRequest is set on each refresh, so a load-more stays with the source that
            // the refresh used: offline data or the API.
            val (response, error) = if (!isRefresh && isHabitualRequest) {
                val localResponse = services.offlineSearch.search(
                    searchRequest,
                    services.localeProvider.current().language
                )
                isOffline = localResponse != null
                fromLocal = localResponse != null
                // An empty offline lookup is turned into NoDataError, so the state always has
                // either a response or an error.
                Pair(localResponse, if (localResponse == null) NoDataError else null)
            } else if (!isRefresh && !isHabitualRequest) {
                when (val result = services.searchApi.search(searchRequest)) {
                    is Success -> {
                        isOffline = result.isCached
                        Pair(result.value as SearchResponse?, null)
                    }

                    is Failure -> Pair(null, result.error)
                }
            } else {
                // With offline data at hand the online search is given a limited time
                val result = if (services.offlineSearch.isAvailable()) {
                    // If the 3000 ms limit passes, withTimeoutOrNull returns null, which leads to
                    // the null branch below.
                    withTimeoutOrNull(3000L) {
                        services.searchApi.search(searchRequest)
                    }
                } else {
                    services.searchApi.search(searchRequest)
                }
                when (result) {
                    is Success -> {
                        isOffline = result.isCached
                        Pair(result.value as SearchResponse?, null)
                    }

                    is Failure -> {
                        // Only a connection error falls back to offline data. Any other API error
                        // is passed on unchanged.
                        val localResponse: SearchResponse? = if (result.error.isConnectionError()) {
                            services.offlineSearch.search(
                                searchRequest,
                                services.localeProvider.current().language
                            )
                        } else {
                            null
                        }
                        isOffline = localResponse != null
                        fromLocal = localResponse != null
                        Pair(localResponse, if (localResponse == null) result.error else null)
                    }

                    null -> {
                        val installedRegions = services.offlineRegions.installed().keys
                        val requestRegion = searchRequest.region
                        // The offline index is tried when the request has no region, when no
                        // regions are installed, when the request region is installed, or when
                        // "turkmenistan" or "tm" is installed.
                        val regionInstalled = requestRegion == null ||
                            installedRegions.isEmpty() ||
                            installedRegions.contains(requestRegion) ||
                            installedRegions.contains("turkmenistan") ||
                            installedRegions.contains("tm")
                        val localResponse = if (regionInstalled) {
                            services.offlineSearch.search(
                                searchRequest,
                                services.localeProvider.current().language
                            )
                        } else {
                            null
                        }
                        // An offline answer is accepted right away only if it has items. An empty
                        // one leads to a second online attempt, this time without a time limit.
                        if (localResponse != null && localResponse.items.isNotEmpty()) {
                            isOffline = true
                            fromLocal = true
                            Pair(localResponse, null)
                        } else {
                            when (val retry = services.searchApi.search(searchRequest)) {
                                is Success -> {
                                    isOffline = retry.isCached
                                    Pair(retry.value as SearchResponse?, null)
                                }

                                is Failure -> {
                                    val fallback: SearchResponse? = if (retry.error.isConnectionError()) {
                                        // If the second attempt fails on the connection, any
                                        // earlier offline response is reused, even an empty one.
                                        // Only a null one leads to a new offline search.
                                        localResponse ?: services.offlineSearch.search(
                                            searchRequest,
                                            services.localeProvider.current().language
                                        )
                                    } else {
                                        null
                                    }
                                    isOffline = fallback != null
                                    fromLocal = fallback != null
                                    Pair(fallback, if (fallback == null) retry.error else null)
                                }
                            }
                        }
                    }
                }
            }

            if (response == null) {
                state.value = state.value.copy(
                    isRefreshing = false,
                    isLoadingMore = false,
                    error = error
                )
                // After a failed refresh the map results are cleared. After a failed load-more,
                // the shown items stay as they are.
                if (isRefresh) {
                    services.mapController().clearResults(params)
                    return
                }
            } else {
                val total = response.total
                val items = response.items as List<MapItem>
                if (isRefresh) {
                    isHabitualRequest = fromLocal
                }
                val inBounds = searchRequest.inBounds
                val bbox = searchRequest.bounds

                // Online results are limited to the selected area; items without coordinates stay
                val visibleItems = if (inBounds && bbox != null && !fromLocal) {
                    items.filter { org ->
                        val orgLat = org.latitude
                        val orgLng = org.longitude
                        if (orgLat != null && orgLng != null) {
                            !bbox.isEmpty() &&
                                bbox.south <= orgLat && orgLat <= bbox.north &&
                                bbox.west <= orgLng && orgLng <= bbox.east
                        } else true
                    }
                } else {
                    items
                }

                // distinctBy keeps the first copy of each key, so an item seen on an earlier page
                // keeps its place.
                val combined = (if (isRefresh) visibleItems else state.value.items + visibleItems)
                    .distinctBy { it.key }

                val itemsCurrentlyShown = items.size + currentResultOffset
                val someFilteredOut = inBounds && bbox != null && !fromLocal && visibleItems.size < items.size
                // A page counts as the last one unless it had at least 20 items, fewer than the
                // total are shown, and nothing was filtered out. For example, 20 items at offset
                // 20 with a total of 55 gives 40 shown, so it is not the last page.
                val isLastPage = !(items.size >= 20 && itemsCurrentlyShown < total && !someFilteredOut)
                // On the last online page of a bounded request, the total becomes the merged
                // count. For example, 20 items filtered down to 12 on top of 20 earlier items
                // gives 32, and the next offset also becomes 32.
                val totalCount = if (inBounds && !fromLocal && isLastPage) {
                    combined.size
                } else if (items.isEmpty()) {
                    // With an empty page, the total falls back to the current offset. This stops
                    // the total from being larger than what can be loaded.
                    itemsCurrentlyShown
                } else {
                    maxOf(total, itemsCurrentlyShown)
                }
                val nextOffset = if (inBounds && !fromLocal && isLastPage) totalCount else itemsCurrentlyShown

                state.value = state.value.copy(
                    isRefreshing = false,
                    isLoadingMore = false,
                    items = combined,
                    total = totalCount,
                    summary = response.summary,
                    error = null,
                    isOffline = isOffline,
                    offset = nextOffset
                )

                // This finds the sheet nearest the top of the back stack, if there is one.
                val topSheet = navigator?.backStack?.entries?.value
                    ?.lastOrNull { it.destination.presentation() == Presentation.SHEET }
                    ?.destination

                // Results go to the map only while the search screen or a see-through sheet is on top
                val onSearchScreen = navigator == null || topSheet is SearchDestination
                // When there is no navigator, the code treats the search screen as being on top.
                if (onSearchScreen || (topSheet != null && topSheet.isTransparent())) {
                    // The camera fits to the response bounds only after a refresh shown on the
                    // search screen with sheetEnabled. Load-more pages keep the current view.
                    val fitToResults = sheetEnabled && isRefresh && onSearchScreen
                    services.mapController().showResults(
                        combined,
                        fitToResults,
                        if (fitToResults) BoundingBox2.of(response.bounds) else null,
                        params
                    )
                }

                if (isRefresh) {
                    // The refresh indicator is cleared only on a successful refresh. A failed
                    // refresh returns early, before this line.
                    refreshIndicator.value = false
                }
            }
        }
    }
}
