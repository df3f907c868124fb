package unnamed

/** TransformOrigin's companion under a shrunk name: b = Center (0.5, 0.5), packed as the library's value class. */
object k95 {
    @JvmField val b: Long = (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xFFFFFFFFL)
}
