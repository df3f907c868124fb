/*
 * Assembles place-search data for a car UI: category shortcuts, saved places, recent places,
 * suggestions and search results. Online calls pass through fetchWithRetry, which yields null when
 * offline data exists but the network is down or slow; callers treat null like a Failure and fall
 * back to locationManager's local search or autocomplete. Search methods share resolveLocation for
 * coordinates and use the current city's slug as a filter. Recent places put route-history
 * destinations, newest first, ahead of search history, and ItemUtils.distinctPlaces removes
 * duplicates before the limit is applied.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import tm.takmyn.core.model.GeoItem
import tm.takmyn.core.model.Rubric
import tm.takmyn.core.model.SearchResponse
import tm.takmyn.core.model.SuggestResponse
import tm.takmyn.data.RouteHistoryCache
import tm.takmyn.data.RouteHistoryPoint

class PlaceSearchRepository(val appContext: AppContainer) {

    /**
     * Takes the first limit entries of CATEGORY_MAP in list order, so limit 3 gives fuel, parking
     * and car-repair. A negative limit makes take throw IllegalArgumentException.
     */
    fun buildCategories(lang: ExtendedContext, limit: Int): List<SuggestItem> =
        CATEGORY_MAP.take(limit).map { entry ->
            val (slug, icon) = entry
            SuggestItem(
                id = slug,
                title = lang.localize(slug),
                icon = icon,
            )
        }

    /**
     * Orders rubrics by priority and returns at most limit of them, falling back to the built-in
     * categories when no rubric with a non-blank slug is loaded.
     */
    suspend fun loadRubrics(lang: ExtendedContext, limit: Int): List<SuggestItem> {
        if (appContext.alertRepository.rubrics.value.isEmpty() &&
            appContext.network.isOnline()
        ) {
            // Give the rubric catalogue a short moment to arrive before using the built-in categories
            try {
                // The awaited value is discarded; the rubrics are read again from value below,
                // whether this wait succeeded or timed out after 1500 ms.
                withTimeoutOrNull(1500) {
                    appContext.alertRepository.rubrics.first { it.isNotEmpty() }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the calling coroutine is not swallowed by the
                // generic catch below.
                throw e
            } catch (e: Exception) {
                // continue with whatever rubrics are already loaded
            }
        }
        // Blank slugs are dropped because the slug is both the map key and the item id.
        val rubrics = appContext.alertRepository.rubrics.value.filter { it.slug.isNotBlank() }
        if (rubrics.isEmpty()) return buildCategories(lang, limit)
        val bySlug = rubrics.associateBy { it.slug }
        // A linked map keeps insertion order, and putIfAbsent below never moves an existing key.
        // This gives the order: CATEGORY_MAP entries first, then selected rubrics, then top-level
        // rubrics, then the rest. Example: rubrics hotel (selected), cafe (top-level) and fuel
        // come out as fuel, hotel, cafe.
        val ordered = linkedMapOf<String, Rubric>()
        CATEGORY_MAP.forEach { (slug, _) -> bySlug[slug]?.let { ordered[it.slug] = it } }
        rubrics
            .filter { it.isSelected }
            .forEach { ordered.putIfAbsent(it.slug, it) }
        rubrics
            .filter { it.parentId == null }
            .forEach { ordered.putIfAbsent(it.slug, it) }
        rubrics.forEach { ordered.putIfAbsent(it.slug, it) }
        // Icon precedence: the rubric's own icon, then the CATEGORY_MAP icon (food maps to
        // restaurant), then the slug itself.
        return ordered.values.take(limit).map { rubric ->
            val mappedIcon = CATEGORY_MAP.firstOrNull { it.first == rubric.slug }?.second
            SuggestItem(
                id = rubric.slug,
                title = firstNotBlank(rubric.name, lang.localize(rubric.slug)),
                icon = rubric.icon ?: mappedIcon ?: rubric.slug,
            )
        }
    }

    /**
     * Reads one snapshot of the favorites and drops deleted entries and the route, home and work
     * kinds. The rest are sorted by title. A blank title falls back to the subtitle and then to
     * formatted coordinates.
     */
    suspend fun loadSavedPlaces(): List<CarPlace> {
        val places = appContext.tokenProvider.observeAll()
        return (places.first() as List<FavoriteEntity>)
            .filter { !it.deleted && it.kind != "route" && it.kind != "home" && it.kind != "work" }
            .sortedBy { it.title }
            .map { place ->
                CarPlace(
                    firstNotBlank(place.title, place.subtitle, formatCoordinates(place.lat, place.lon)),
                    place.subtitle,
                    GeoPoint(place.lat, place.lon),
                    place.kind,
                    null,
                )
            }
    }

    /**
     * Runs an online request. When offline data is available, the request is skipped while
     * offline and bounded by a timeout otherwise, so callers can fall back to the local search.
     */
    // RouteResult<*> as such: through the ApiResult alias, which drops T, kotlinc's code generation fails here.
    suspend fun <T> fetchWithRetry(
        block: suspend () -> RouteResult<*>?,
    ): RouteResult<*>? {
        // With no offline data there is nothing to fall back to, so the block runs without a
        // timeout, even when offline.
        if (!appContext.locationManager.isOfflineReady()) return block()
        // Null tells the caller to use the local offline search instead.
        if (!appContext.network.isOnline()) return null
        // A request that takes longer than 1500 ms also yields null, which leads to the same
        // fallback.
        return withTimeoutOrNull(1500) { block() }
    }

    suspend fun fetchSuggestions(
        query: String,
        location: GeoPoint?,
        limit: Int,
    ): List<MapItem> {
        val loc = resolveLocation(location)
        val cityFilter = appContext.syncManager.findCurrentCity()?.slug
        // A Failure and a skipped or timed-out request both leave fetched null, which switches to
        // local autocomplete.
        val fetched = when (
            val r = fetchWithRetry<SuggestResponse> {
                appContext.searchApi.suggest(query, loc.lat, loc.lon, cityFilter, limit)
            }
        ) {
            is OkResult -> (r.value as SuggestResponse).items as List<MapItem>
            is Failure, null -> null
        }
        return fetched ?: appContext.locationManager.autocomplete(
            query = query,
            lang = appContext.repository.current().language,
            lat = loc.lat,
            lon = loc.lon,
            limit = limit,
            city = cityFilter,
        ) as List<MapItem>
    }

    /**
     * Coordinates are taken in this order: the given location, the current city's centre, the
     * stored coordinates, then GeoPoint.DEFAULT.
     */
    fun resolveLocation(location: GeoPoint?): GeoPoint =
        location
            ?: appContext.syncManager.findCurrentCity()?.let { GeoPoint(it.lat, it.lon) }
            ?: appContext.repository.current().coordinates?.let { GeoPoint(it.lat, it.lon) }
            ?: GeoPoint.DEFAULT

    suspend fun searchPlaces(
        query: String,
        location: GeoPoint?,
        limit: Int,
    ): List<CarPlace>? {
        val loc = resolveLocation(location)
        val cityFilter = appContext.syncManager.findCurrentCity()?.slug
        // The query goes in the first text slot with the second left null; searchAddresses swaps
        // the two.
        val request = SearchParams2(query, null, loc.lat, loc.lon, cityFilter, limit, 0)
        val response: SearchResponse? = when (val r = fetchWithRetry<SearchResponse> { appContext.searchApi.search(request) }) {
            is OkResult -> r.value as SearchResponse
            is Failure, null -> appContext.locationManager.search(
                request,
                appContext.repository.current().language,
            )
        }
        // Null is returned only when both the online request and the local search produce nothing.
        // Items that createItem cannot convert are dropped.
        val resp = response ?: return null
        return resp.items.mapNotNull(ItemUtils::createItem)
    }

    suspend fun searchAddresses(
        query: String,
        location: GeoPoint?,
        limit: Int,
    ): List<CarPlace>? {
        val loc = resolveLocation(location)
        val cityFilter = appContext.syncManager.findCurrentCity()?.slug
        // Same flow as searchPlaces, but the query fills the second text slot of SearchParams2.
        val request = SearchParams2(null, query, loc.lat, loc.lon, cityFilter, limit, 0)
        val response: SearchResponse? = when (val r = fetchWithRetry<SearchResponse> { appContext.searchApi.search(request) }) {
            is OkResult -> r.value as SearchResponse
            is Failure, null -> appContext.locationManager.search(
                request,
                appContext.repository.current().language,
            )
        }
        val resp = response ?: return null
        return resp.items.mapNotNull(ItemUtils::createItem)
    }

    suspend fun loadRecentPlaces(limit: Int): List<CarPlace> {
        // Twice the limit is read from each source so that enough places remain after duplicates
        // are removed.
        val routeEntries = appContext.routeHistoryCache.dao.observeLatest(limit * 2).first()
        // Routes whose destination is the user's own location are skipped. Each remaining
        // destination is paired with its usedAt value so it can be sorted.
        val routePlaces = routeEntries.mapNotNull { entry ->
            // the last point of a stored route is its destination
            (RouteHistoryCache.decodeEntry(entry) as List<RouteHistoryPoint>).lastOrNull()
                ?.takeIf { !it.myLocation }
                ?.let { point ->
                    entry.usedAt to CarPlace(
                        firstNotBlank(point.name, entry.toTitle, formatCoordinates(point.lat, point.lon)),
                        null,
                        GeoPoint(point.lat, point.lon),
                        "point",
                        null,
                    )
                }
        }
        // Search-history items get a placeholder 0L key only to share the pair shape. They are not
        // sorted and stay in their source order.
        val historyPlaces = appContext.searchHistory.observeRecent(limit * 2).first()
            .mapNotNull { record -> record.item?.let(ItemUtils::createItem)?.let { 0L to it } }
        // Route destinations, newest first, come before search history, so on a duplicate the copy
        // from route history is the one kept.
        val merged = routePlaces.sortedByDescending { it.first }.map { it.second } +
            historyPlaces.map { it.second }
        return ItemUtils.distinctPlaces(merged).take(limit)
    }

    suspend fun loadSearchHistory(limit: Int): List<CarPlace> {
        // Reads twice the limit for the same reason as loadRecentPlaces: duplicates may be removed
        // before the limit is applied.
        val places = appContext.searchHistory.observeRecent(limit * 2).first()
            .mapNotNull { record -> record.item?.let(ItemUtils::createItem) }
        return ItemUtils.distinctPlaces(places).take(limit)
    }

    /**
     * Finds the favorite whose kind equals slug, skips it if it is deleted, and uses slug as the
     * kind of the resulting CarPlace.
     */
    suspend fun loadRubricAddress(slug: String): CarPlace? =
        appContext.tokenProvider.findByKind(slug)
            ?.takeIf { !it.deleted }
            ?.let {
                CarPlace(
                    firstNotBlank(it.title, it.subtitle, formatCoordinates(it.lat, it.lon)),
                    it.subtitle,
                    GeoPoint(it.lat, it.lon),
                    slug,
                    null,
                )
            }

    /**
     * Suggestions of kind rubric become Category entries. Other items become PlaceWrapper entries
     * when createItem can convert them, and are dropped otherwise.
     */
    suspend fun suggestRubrics(query: String, location: GeoPoint?, limit: Int): List<Any> =
        fetchSuggestions(query, location, limit)
            .mapNotNull { item ->
                if (item is GeoItem && item.kind == "rubric") {
                    // The slug is trimmed, and a rubric suggestion with an empty slug is dropped
                    // entirely.
                    val slug = item.slug?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                    val lang = appContext.repository.current().language
                    Category(
                        SuggestItem(
                            id = slug,
                            title = firstNotBlank(item.title, ConverterRegistry.forKind(lang).localize(slug)),
                            icon = item.icon ?: slug,
                        ),
                    )
                } else {
                    ItemUtils.createItem(item)?.let { PlaceWrapper(it) }
                }
            }

    companion object {
        /**
         * Pairs of category slug and icon name. Their order sets both the default category list
         * and the first priority tier in loadRubrics.
         */
        val CATEGORY_MAP = listOf(
            "fuel" to "fuel",
            "parking" to "parking",
            "car-repair" to "car-repair",
            "car-wash" to "car-wash",
            "pharmacy" to "pharmacy",
            "food" to "restaurant",
            "supermarket" to "supermarket",
            "atm" to "atm",
            "hospital" to "hospital",
            "hotel" to "hotel",
        )
    }
}

/** The newest [limit] routes (RouteHistoryEntity), read again whenever route_history changes. */
@Suppress("UNCHECKED_CAST")
fun RouteRepository.observeLatest(limit: Int): kotlinx.coroutines.flow.Flow<List<RouteHistoryEntity>> =
    QueryFlows.create<Any?>(dataSource, arrayOf("route_history")) { connection -> HistoryQueryTask(limit, 6.toByte()).invoke(connection) }
        as kotlinx.coroutines.flow.Flow<List<RouteHistoryEntity>>
