package unnamed

import tm.takmyn.core.model.Items

/** ItemStorage.query as the Kotlin callers call it: the road events inside the bounds, or null when the API fails. */
suspend fun ItemStorage.fetchItems(bounds: BoundingBox2): List<*>? =
    (app.container.api.getRoadEvents(bounds).getOrNull() as Items<*>?)?.items
