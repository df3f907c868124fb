/*
 * Animates the owner's y value (kind 0) or x value (any other kind) to the given level, and does
 * nothing when that value is null.
 */
package unnamed

class ScoreUpdater(
    val owner: ThumbNode,
    val level: Float,
    val kind: Byte,
) {
    suspend fun update() {
        val score = when (kind.toInt()) {
            0 -> owner.y
            else -> owner.x
        }
        val result = score ?: return
        val value = if (owner.useDefaultSpec) AnimationDefaults.spec else owner.animationSpec
        result.animateTo(level, value)
    }
}
