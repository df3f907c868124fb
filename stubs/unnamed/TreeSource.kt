package unnamed

/**
 * The neighbour lookups DrawableUtils (the merged class's base) serves: each returns an index or -1 for none.
 * An invented name for an interface of the merged library code; only these four members are read.
 */
interface TreeSource {
    fun nextIfFollowed(i: Int): Int

    fun previousIfPreceded(i: Int): Int

    fun previous(i: Int): Int

    fun next(i: Int): Int
}
