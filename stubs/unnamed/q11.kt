package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.scaleIn

/**
 * Stands for androidx.compose.animation.EnterTransition (shrunk name; the library's EnterTransitionImpl is
 * internal): holds the library's transition, made by l11.e or from a ya5 (TransitionData) holding a scale.
 */
class q11(@JvmField val transition: EnterTransition) {
    constructor(data: ya5) : this(data.scale?.let { scaleIn(it.spec, it.scale, it.origin) } ?: EnterTransition.None)
}
