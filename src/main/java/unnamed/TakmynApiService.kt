package unnamed

/**
 * The ApiService that AppContainer builds; its callers (PartnersRepository, favourites sync, share
 * actions) read some members under these names.
 */
class TakmynApiService(client: ApiClient) : ApiService(client) {
    // The partner source that answers getPartners before the network (ApiService.cachedPartners).
    var partnersCallback
        get() = cachedPartners
        set(value) {
            cachedPartners = value
        }

    // The ApiClient that sends this service's requests.
    val transport: ApiClient get() = client

    fun shareLink(id: String): String = buildUrl(id)

    // The short-link base of one kind ("r" for a route), as the route share builds its query on it.
    fun url(kind: String): String = buildUrl(kind)

    // Typed as the ETag fetch's result, so the partners repository's `when` over it is the value it returns.
    suspend fun fetchPartners(lat: Double, lon: Double, limit: Int, etag: String?): FetchResult =
        getPartnersPage(lat, lon, limit, etag) as FetchResult

    // DELETE v1/reviews/{id}: the review removal under the name the reviews list calls (ApiService holds it as getReview).
    suspend fun deleteReview(id: Long): ApiResult<Unit> = getReview(id) as ApiResult<Unit>

    // GET v1/me/reviews: one page of the signed-in user's reviews.
    suspend fun getMyReviews(limit: Int, offset: Int): ApiResult<tm.takmyn.core.model.Page<*>> =
        client.execute(client.buildRequest("GET", "v1/me/reviews", listOf("limit" to limit, "offset" to offset), null), tm.takmyn.core.model.Page.Companion!!.serializer<Any?>(tm.takmyn.core.model.Review.Companion!!.serializer()))
}
