package unnamed

/**
 * Coroutine lambdas of the map screens in one class, [kind] selecting the body; run as a
 * Function2(scope, continuation) by withTimeoutOrNull (lk4.w) and by the composables' effects.
 * Evidence: SuspendTask kind 14 bounds kind 1 by 3000 ms and reads its value as a GeoReverse?.
 */
class gj3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: vg0?,
    @JvmField val kind: Byte
) : wk1, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as kotlin.coroutines.Continuation<*>) { run() }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    private suspend fun run(): Any? = when (kind.toInt()) {
        // The online reverse geocode of the picked centre; null when it fails, so the picker
        // falls back to the offline index.
        1 -> {
            val center = second as Coordinates
            (first as LocationPickerViewModel).graph.api.reverseGeocode(center.lat, center.lon).getOrNull()
        }
        // RouteOptions' sheet, relaunched when the route turns active or not: it settles at its partial height,
        // which RouteOptions sets from the state (0.6 of the screen while active, else 0.45).
        10 -> (second as androidx.compose.material3.SheetState).partialExpand()
        else -> throw UnsupportedOperationException("gj3 kind $kind: not built by any screen")
    }
}
