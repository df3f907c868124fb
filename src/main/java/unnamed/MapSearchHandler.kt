/*
 * Turns shared text or an already parsed map result into a navigation or camera action.
 * handleRequest trims the text on the IO dispatcher when the setting is on, parses it as a map
 * link and falls back to the request's place, then hands the result to dispatch. dispatch routes
 * by result type: it centres the camera, pushes a destination, or launches background work that
 * geocodes named points through searchPlace before pushing a route. All launched work shares one
 * job field, so each dispatch cancels the previous task. isSafeUrl separately filters link hosts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.GeoItem
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.core.model.SearchResponse

class MapSearchHandler(
    private val context: AppContainer,
    private val output: NavBackStack,
    private val scope: CoroutineScope,
) {
    /**
     * The single background task started by dispatch; it is cancelled on every new dispatch, so a
     * newer request supersedes one still resolving.
     */
    private var job: Job? = null

    suspend fun handleRequest(request: AddressResult) {
        // Only when this flag is true is the text parsed as a link; otherwise resolved stays null
        // and the request's own place is used.
        val resolved = if (context.preferences.repository.isEnabled.value) {
            withContext(Dispatchers.IO) {
                resolveQueryText(request.text)
            }
        } else {
            null
        }
        var result: SearchResult? = null
        if (resolved != null) {
            val parsed = MapUrlParser.parseUri(resolved)
            // A parsed AddressResult is discarded because dispatching it would run handleRequest
            // again; EmptyResult is discarded too, so both fall back to request.place.
            if (parsed != null && parsed !is AddressResult && parsed != EmptyResult) {
                result = parsed
            }
        }
        result.toString()
        if (result == null) {
            // With no usable link and no place, nothing is dispatched.
            result = request.place ?: return
        }
        dispatch(result)
    }

    /** Normalizes the shared text before it is parsed as a map link. */
    private fun resolveQueryText(text: String): String? {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) {
            return null
        }
        return trimmed
    }

    /**
     * Accepts only https links whose host is public and belongs to a known map service,
     * or is allowed by the host registry.
     */
    // The container under the name MultiCaseCoroutine kind 11 (short-link redirects) reads its HTTP client from.
    val container: AppContainer get() = context

    fun isSafeUrl(url: Url): Boolean {
        if (url.scheme != "https") {
            return false
        }
        // Brackets are stripped so an IPv6 literal such as [::1] compares as ::1.
        val host = url.host.lowercase().trim('[', ']')
        if (host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local") || host == "0.0.0.0" || host == "::1" || host == "0:0:0:0:0:0:0:1" || host.startsWith("127.") || host.startsWith("10.") || host.startsWith("192.168.") || host.startsWith("169.254.")) {
            return false
        }
        if (host.startsWith("172.")) {
            val octet = host.split('.').getOrNull(1)?.toIntOrNull()
            if (octet != null && octet in 16..31) {
                return false
            }
        }
        // The colon limits these prefixes to IPv6 literals, so a host name that merely starts with
        // fd is not refused here.
        if (host.contains(':') && (host.startsWith("fc") || host.startsWith("fd") || host.startsWith("fe80:"))) {
            return false
        }
        val normalized = host.trim('[', ']').removePrefix("www.").removePrefix("m.")
        if (normalized == "maps.app.goo.gl" || normalized == "goo.gl" || normalized == "g.co" || normalized == "go.2gis.com" || normalized == "ya.ru" || normalized == "openstreetmap.org" || normalized == "osm.org" || normalized == "mapapp.example" || normalized.endsWith(".mapapp.example") || MapUrlParser.GOOGLE_DOMAIN_PATTERN.matches(
                normalized
            ) || MapUrlParser.OTHER_HOST_PATTERN.matches(
                normalized
            ) || MapUrlParser.YANDEX_DOMAIN_PATTERN.matches(
                normalized
            )
        ) {
            return true
        }
        // Hosts outside the fixed names and patterns are decided by the HTTP client.
        return context.httpClient.isAllowed(url)
    }

    fun dispatch(result: SearchResult) {
        job?.cancel()
        if (result == EmptyResult) {
            return
        }
        if (result is MapPosition) {
            output.popToRoot()
            val target = context.cameraSession()
            // A given zoom is clamped to 5..19, so 21 becomes 19; without one the camera uses 15.
            ItemStorage.centerOn(
                target,
                result.center,
                result.zoom?.let { it.coerceIn(5.0, 19.0) } ?: 15.0,
                0,
                4
            )
            return
        }
        if (result is AddressResult) {
            job = scope.launch {
                handleRequest(result)
            }
            return
        }
        if (result is ResolveRequest) {
            // A request DeepLinkParser can already map is pushed at once; otherwise its points are
            // geocoded first in resolveAll.
            val dest = DeepLinkParser
                .toDestination(result)
            if (dest != null) {
                output.push(dest)
                return
            }
            job = scope.launch {
                resolveAll(result)
            }
            return
        }
        // Any other result is pushed only if DeepLinkParser maps it, and dropped otherwise.
        val parsedIntent = DeepLinkParser
            .toDestination(result)
        if (parsedIntent != null) {
            output.push(parsedIntent)
        }
    }

    private suspend fun searchPlace(query: String): LocationPoint? {
        // The search is centred on the tracked position, or on the saved camera centre when
        // tracking gives none, and carries the current city's name.
        val current = context.trackingManager.c()
            ?: context.cameraSession().savedCamera.let { LatLng2(it.latitude, it.longitude) }
        val latitude = current.latitude
        val longitude = current.longitude
        val city = context.configRepository.findCurrentCity()?.name
        val params = SearchParams2(query, null, latitude, longitude, city, 3, 1746)
        // The cache store is asked first; on Failure the location manager searches in the
        // repository's current language. A null response gives null.
        val search: SearchResponse = when (
            val searchResult = context.cacheStore.search(params)
        ) {
            is Success -> searchResult.value as SearchResponse?
            is Failure -> {
                context.locationManager.search(
                    params,
                    context.repository.current().language
                )
            }
        } ?: return null
        val c = search.items as List<MapItem>? ?: return null
        // Only the first item with both coordinates is used.
        val first = c.firstOrNull { it.latitude != null && it.longitude != null } ?: return null
        val firstLatitude = first.latitude!!
        val firstLongitude = first.longitude!!
        val title = first.title
        val orgShort = first as? OrgShort
        var subtitle = orgShort?.address
        if (orgShort == null || subtitle == null) {
            subtitle = (first as? GeoItem)?.address
        }
        val ref = PlaceRef(firstLatitude, firstLongitude, title, subtitle, null, null, 112)
        // The item's title is used, or the query text when the title is null.
        return LocationPoint(ref.toLatLng(), ref.title ?: query)
    }

    suspend fun resolveAll(request: ResolveRequest) {
        // Points are resolved one after another; a point that already has coordinates is kept as
        // it is.
        val resolvedA = resolveItem(this, request.destination)
        val resolvedB = request.origin?.let { resolveItem(this, it) }
        val resolvedC = (request.via as List<LocationPoint>).map { resolveItem(this, it) }
        // One unresolved point aborts routing. The first input point lacking coordinates but
        // having a name, else the destination's name, is opened as a rubric search; with neither,
        // nothing is pushed.
        if (resolvedA == null || (request.origin != null && resolvedB == null) || !resolvedC.isEmpty() && resolvedC.any { it == null }) {
            val failedItem = listOf(request.destination, request.origin, *(request.via as List<LocationPoint>).toTypedArray())
                .firstNotNullOfOrNull { item -> item?.takeIf { it.point == null }?.name }
            val rubricTitle = failedItem ?: request.destination.name
            if (rubricTitle != null) {
                output.push(
                    RubricItem(14, rubricTitle, null, null)
                )
            }
            return
        }
        val destination = DeepLinkParser.toDestination(
            ResolveRequest(
                resolvedA,
                resolvedB,
                resolvedC.filterNotNull(),
                request.mode
            )
        )
        if (destination != null) {
            output.push(destination)
        }
    }

    private companion object {
        /**
         * A point with neither coordinates nor a name gives null, which resolveAll treats as a
         * failure.
         */
        suspend fun resolveItem(handler: MapSearchHandler, item: LocationPoint): LocationPoint? {
            if (item.point != null) {
                return item
            }
            return item.name?.let { placeQuery ->
                handler.searchPlace(placeQuery)
            }
        }
    }
}

// The handler reads the signed-in flag of the settings (SessionSettings.isEnabled()) as a state's value.
private val SessionSettings.repository: SessionSettings get() = this
/**
 * The getter calls isEnabled() on every access, so each read of value reflects the setting at that
 * moment.
 */
private val SessionSettings.isEnabled: kotlin.Lazy<Boolean> get() = lazyOf(isEnabled())
