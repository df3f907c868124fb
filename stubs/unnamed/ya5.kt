package unnamed

/**
 * Stands for androidx.compose.animation.TransitionData(fade, slide, changeSize, scale, hold, effectsMap) as its
 * $default constructor is called (internal in the library); the callers only give the scale (mask 119).
 */
class ya5(fade: Any?, slide: Any?, changeSize: Any?, @JvmField val scale: ja4?, effects: Any?, mask: Int)
