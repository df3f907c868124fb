package unnamed

import tm.takmyn.core.model.Items

/** ItemStorage.query as the Kotlin callers call it: the road events inside the bounds, or null when the API fails. */
suspend fun ItemStorage.fetchItems(bounds: BoundingBox2): List<*>? {
    @Suppress("UNCHECKED_CAST")
    val result = query(bounds) as ApiResult<Items<*>>
    return result.getOrNull()?.items
}
