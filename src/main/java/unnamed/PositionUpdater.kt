package unnamed

class PositionUpdater(
    private val repository: ScrollTarget,
    private val startX: Float,
    private val startY: Float,
) {
    /**
     * Masking y's bits stops its sign extension from overwriting x.
     */
    suspend fun update() {
        // x in the high 32 bits, y in the low 32 bits
        val packedOffset =
            (java.lang.Float.floatToRawIntBits(startX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(startY).toLong() and 0xFFFFFFFFL)

        ScrollActions.scrollBy(repository.scrollState, packedOffset)
    }
}
