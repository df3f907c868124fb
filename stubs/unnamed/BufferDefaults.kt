/* Channel.CHANNEL_DEFAULT_CAPACITY (the BUFFERED size, kotlinx default 64). */
package unnamed

object BufferDefaults {
    @JvmField val CAPACITY: Int = 64
}
