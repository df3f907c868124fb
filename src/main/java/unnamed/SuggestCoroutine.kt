/*
 * Passes the query, the location's coordinates, the city and the limit to the suggest call of the
 * repository's API service.
 */
package unnamed

suspend fun suggestCoroutine(
    repository: PlaceSearchRepository,
    query: String,
    location: LatLng2,
    city: String,
    limit: Int,
): Any? = repository.appContext.apiService.suggest(query, location.lat, location.lon, city, limit)
