package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.scaleOut

/**
 * Stands for androidx.compose.animation.ExitTransition (shrunk name; the library's ExitTransitionImpl is
 * internal): holds the library's transition, made by l11.f or from a ya5 (TransitionData) holding a scale.
 */
class t31(@JvmField val transition: ExitTransition) {
    constructor(data: ya5) : this(data.scale?.let { scaleOut(it.spec, it.scale, it.origin) } ?: ExitTransition.None)
}
