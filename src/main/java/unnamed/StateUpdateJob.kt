/*
 * Moves a MotionValue's elevation target to threshold, either by jumping directly or by animating
 * with an event. Nothing happens when the target already equals threshold. Variants 0 and 1 take
 * the previous event from an InstallFlag and store the new one there. The other variants choose
 * the event from the current level, compared against an ElevationSpec.
 */
package unnamed

class StateUpdateJob(
    private val variant: Byte,
    private val store: MotionValue,
    private val threshold: Float,
    private val flag: Boolean,
    private val value: UiEvent,
    private val target: Any,
) {
    suspend fun run() {
        if (variant == 0.toByte() || variant == 1.toByte()) {
            val flagState = target as InstallFlag
            if (Elevation.same((store.target.value as Elevation).value, threshold)) return
            if (!flag) {
                store.jumpTo(Elevation(threshold))
            } else {
                val current = flagState.value as UiEvent
                ElevationAnimations.animate(store, threshold, current, value)
            }
            // This runs after either the jump or the animation, so the next animated call starts
            // from this event.
            flagState.value = value
        } else {
            val spec = target as ElevationSpec
            if (Elevation.same((store.target.value as Elevation).value, threshold)) return
            if (!flag) {
                store.jumpTo(Elevation(threshold))
            } else {
                // Pick the event that matches the current level
                val currentLevel = (store.target.value as Elevation).value
                // For example, level 0 gives EventPayload(0L), a level equal to spec.level gives
                // NoOpPolicy, and any other level gives null.
                val fallback: UiEvent? = if (Elevation.same(currentLevel, 0.0f)) {
                    EventPayload(0L)
                } else if (Elevation.same(currentLevel, spec.level)) {
                    NoOpPolicy()
                } else if (Elevation.same(currentLevel, 0.0f)) {
                    MarkerAdded()
                } else {
                    null
                }
                ElevationAnimations.animate(store, threshold, fallback, value)
            }
        }
    }
}
