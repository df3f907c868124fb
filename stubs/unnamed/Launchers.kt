package unnamed

/** Compose's DisposableEffect(key1, key2) { effect } under the account settings screen's name (xt0.b hands it on). */
object Launchers {
    @JvmStatic fun observe(key1: Any?, key2: Any?, effect: Action1, composer: Any?, changed: Int) = xt0.b(key1, key2, effect, composer, changed)
}
