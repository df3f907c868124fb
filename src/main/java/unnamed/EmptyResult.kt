package unnamed

/** A link the parser recognised as a map link that names no place (nothing to show). */
object EmptyResult : SearchResult {
    override fun toString(): String = "Empty"
}
