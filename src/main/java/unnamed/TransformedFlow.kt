package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tm.takmyn.core.model.AdItem
import tm.takmyn.core.model.Rubric

/**
 * The search view model's derived flows: kind 1 over the rubrics (a list), kind 8 over the
 * favourites (a pair), kind 9 over the partner ads (a list).
 */
class TransformedFlow(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            @Suppress("UNCHECKED_CAST")
            collector.emit(
                when (kind) {
                    // The top-level rubrics (no parentId, as Rubric says), in their order: the home categories.
                    1 -> (value as List<Rubric>).filter { it.parentId == null }.sortedBy { it.order }
                    // The saved home and work places: the newest of each (the rows come newest first; the pair starts as (null, null)).
                    8 -> (value as List<FavoriteEntity>).let { rows ->
                        ValuePair(rows.firstOrNull { it.kind == "home" },
                            rows.firstOrNull { it.kind == "work" })
                    }
                    // The ads placed on the search panel (the server's ads carry position "search" or "map").
                    9 -> (value as List<AdItem>).filter { it.position == "search" }
                    else -> throw IllegalStateException("kind $kind")
                }
            )
        }
    }
}
