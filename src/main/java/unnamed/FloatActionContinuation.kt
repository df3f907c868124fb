/*
 * Runs one of four suspend actions chosen by mode, each casting second to the type that action
 * expects and some using first as a float argument.
 */
package unnamed

class FloatActionContinuation(
    private val second: Any?,
    private val first: Float,
    private val mode: Byte,
) {
    constructor(second: MutableOrgDetailsFlow) : this(second, 0f, 0)

    // Mode 0 takes the scroll amount as input; the other modes ignore it.
    suspend fun run(input: Any?): Any? =
        when (mode.toInt()) {
            0 -> {
                val event = second as MutableOrgDetailsFlow
                val value = (input as Number).toFloat()
                // Throws IllegalStateException when the node has no scrollByOffset action.
                val scrollBy = checkNotNull(
                    event.node.config.entries.get(ActionKeys.scrollByOffset)
                        as (suspend (PackedOffset) -> PackedOffset)?,
                )
                event.node.config.require(PropertyKeys.scrollRange)
                // x in the high 32 bits, y in the low 32 bits
                val packed = (0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
                val result = scrollBy(PackedOffset(packed))
                Float.fromBits((result.packed and 0xffffffffL).toInt())
            }

            1 -> {
                (second as SettingsStore).update(first)
                Unit
            }

            2 -> {
                val editor = second as ComposableRenderer
                val anchors = editor.dragState
                val state = anchors.currentState.value
                // The target comes from the current offset, first and the current state; if
                // confirmChange rejects it, the drag goes back to the current state.
                val planned = anchors.targetFor(anchors.offset(), first, state)
                if (anchors.confirmChange.check(planned) as Boolean) {
                    anchors.dragTo(planned, InputSource.Default, DragBlock(anchors, first, null))
                } else {
                    anchors.dragTo(state, InputSource.Default, DragBlock(anchors, first, null))
                }
                Unit
            }

            else -> collectFlow(
                snapshotFlowOf(ItemSourceSnapshot(second as ItemSource, 21)),
                FloatCollectBlock(first, null),
            )
        }
}
