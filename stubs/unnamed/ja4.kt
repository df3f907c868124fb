package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Stands for androidx.compose.animation.Scale(scale, transformOrigin, animationSpec) (internal in the library):
 * the transform origin comes packed as the library packs it (k95), two floats in a long.
 */
class ja4(@JvmField val scale: Float, transformOrigin: Long, animationSpec: Any?) {
    val origin: TransformOrigin = TransformOrigin(
        java.lang.Float.intBitsToFloat((transformOrigin ushr 32).toInt()),
        java.lang.Float.intBitsToFloat(transformOrigin.toInt()))

    @Suppress("UNCHECKED_CAST")
    @JvmField val spec: FiniteAnimationSpec<Float> = animationSpec as FiniteAnimationSpec<Float>
}
