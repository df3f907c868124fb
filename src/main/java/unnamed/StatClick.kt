package unnamed

/**
 * Clicks of the profile's stats row (DrawableUtils.statsRow), picked by kind: 3, 4 and 5 are its three cells, in
 * the order the row reads UserStats (reviewCount, photoCount, editCount); each hands onSelect the section it counts.
 */
class StatClick(private val onSelect: Action1, private val kind: Byte) : Action0 {

    override fun invoke(): Any? = when (kind.toInt()) {
        3 -> onSelect.invoke("reviews")
        4 -> onSelect.invoke("photos")
        5 -> onSelect.invoke("edits")
        else -> throw IllegalStateException("kind $kind")
    }
}
