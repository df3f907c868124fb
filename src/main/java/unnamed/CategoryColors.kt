package unnamed

/**
 * Org colours of the built-in map style: the POI tiles' "color" property names one of these, and
 * FontOwner turns them into a match expression (unlisted values draw grey). The same shades as the
 * rubric colours.
 */
object CategoryColors {
    @JvmField
    val COLORS: Map<String, Long> = linkedMapOf(
        "red" to 0xFFC62828L,
        "orange" to 0xFFE65100L,
        "yellow" to 0xFFF9A825L,
        "green" to 0xFF2E7D32L,
        "blue" to 0xFF1565C0L,
        "purple" to 0xFF6A1B9AL,
        "gray" to 0xFF455A64L,
    )
}
