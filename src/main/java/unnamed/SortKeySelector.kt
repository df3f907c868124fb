package unnamed

/**
 * Sort keys picked by kind, as compareBy/SelectorComparator read them. Kind 22 (the voice pack rescan,
 * NavTaskContinuation kind 10) orders installed packs by manifest id, the name their directory carries.
 */
class SortKeySelector(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = when (kind) {
        22 -> (item as VoicePackEntry).manifest.id
        // A route's variants (TransitDetailsLoader): by direction, then by id.
        27 -> (item as RouteEntry).direction
        28 -> (item as RouteEntry).id
        // A stop's route rows (TransitDetailsLoader): by route number.
        29 -> (item as tm.takmyn.core.model.StopRoute).ref
        else -> throw IllegalArgumentException("kind $kind")
    }
}
