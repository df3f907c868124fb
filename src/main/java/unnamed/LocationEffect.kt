package unnamed

import kotlin.coroutines.Continuation

/**
 * The friend sheet's camera effect (DrawableUtils builds kind 4, launched again for each new point of the friend):
 * while [follow] is set the map follows the friend. The first centring zooms in to at least 16, as the map's own
 * location centring does (ItemStorage.zoomFor(16.0)), and sets [centered]; later moves keep the user's zoom.
 */
class LocationEffect(
    private val point: GeoPoint?,
    private val app: AppContainer,
    private val centered: MutableValue,
    private val follow: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : EffectBody {

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        when (kind.toInt()) {
            4 -> {
                if (point != null && follow.value as Boolean) {
                    val map = app.getSettings()
                    if (centered.value as Boolean) {
                        map.animateCamera(point, null, 300)
                    } else {
                        map.animateCamera(point, map.zoomFor(16.0), 300)
                        centered.value = true
                    }
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
