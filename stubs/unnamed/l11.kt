package unnamed

/** EnterExitTransitionKt under a shrunk name: e = fadeIn, f = fadeOut (spec and alpha left at defaults: mask 3). */
object l11 {
    @JvmStatic fun e(spec: Any?, mask: Int): q11 = q11(androidx.compose.animation.fadeIn())
    @JvmStatic fun f(spec: Any?, mask: Int): t31 = t31(androidx.compose.animation.fadeOut())
}
