package unnamed

import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.SearchResponse

/**
 * The offline directory: search and place details read from the installed packs' databases.
 * OfflineDirectory reads the packs; the container starts with ArrivalFormatter.instance (no packs)
 * and holds the current one as locationManager.
 */
interface Repository2 {
    fun hasData(): Boolean

    suspend fun search(params: SearchParams2, lang: Language): SearchResponse?

    suspend fun getOrg(id: Long, lang: Language): OrgDetails?

    suspend fun getPlace(id: Long, lang: Language): Any?

    suspend fun getRubrics(lang: Language): List<Any?>

    suspend fun getItemDetails(id: Long, kind: String, lang: String, uiLang: Language): Any?

    suspend fun getStop(id: Long, lang: Language): Any?

    suspend fun getNearby(lat: Double, lon: Double, lang: Language): Any?

    suspend fun autocomplete(query: String, lang: Language, lat: Double?, lon: Double?, limit: Int, city: String?): List<Any?>

    suspend fun getNearbyItems(bounds: BoundingBox2, lang: Language): List<Any?>

    // The names the Kotlin readers call the same operations by (search, org hours, nearby items).
    fun isOfflineReady(): Boolean = hasData()

    suspend fun findCached(id: Long, lang: Language): OrgDetails? = getOrg(id, lang)

    // The org card's loader: whether packs are there to fall back to, and an org from them.
    fun isEnabled(): Boolean = hasData()

    suspend fun get(id: Long, lang: Language): OrgDetails? = getOrg(id, lang)

    suspend fun c(bounds: BoundingBox2, lang: Language): List<Any?> = getNearbyItems(bounds, lang)
}
