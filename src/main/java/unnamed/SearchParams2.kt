package unnamed

/**
 * One org search, online (ApiService.search) or offline (OfflineDirectory): text, rubric, the
 * point and box it is centred on, city, filters, order and page.
 */
class SearchParams2(
    @JvmField val q: String? = null,
    @JvmField val rubricId: String? = null,
    @JvmField val lat: Double? = null,
    @JvmField val lon: Double? = null,
    @JvmField val bounds: BoundingBox2? = null,
    @JvmField val city: String? = null,
    @JvmField val filters: Set<SearchFilter> = emptySet(),
    @JvmField val sort: SortOrder = SortOrder.RELEVANCE,
    @JvmField val limit: Int = 20,
    @JvmField val offset: Int = 0,
    @JvmField val filterByBounds: Boolean = false,
) {
    // The callers' short form: text, rubric, point, city and page size; the rest default (the
    // last argument is the compiled default mask and carries nothing).
    constructor(q: String?, rubricId: String?, lat: Double?, lon: Double?, city: String?, limit: Int, mask: Int) :
        this(q, rubricId, lat, lon, null, city, emptySet(), SortOrder.RELEVANCE, limit, 0, false)

    // ApiService's name for the rubric.
    val rubric: String? get() = rubricId

    // SearchContinuation's names for the city slug and the bounds-only flag.
    val region: String? get() = city
    val inBounds: Boolean get() = filterByBounds
}
