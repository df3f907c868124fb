package unnamed

/**
 * A pack download's progress over its parts (the pack's files), as ForegroundProgressJob reads it: each part's size,
 * the part being fetched (-1 for none) with its bytes so far, and the bytes of the parts finished before it.
 */
class PartProgress(@JvmField val partSizes: List<Long>) {
    @JvmField var currentPart = -1
    @JvmField var currentBytes = 0L
    @JvmField var completedBytes = 0L
}
