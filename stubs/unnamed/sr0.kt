/* Shrunk static holder; p = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, transform), the
 * transform being a coroutine lambda compiled as Function4(a, b, c, continuation). */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

object sr0 {
    // The route sheet's drag-handle icon, built once on first composition and kept here.
    @JvmField var b: ow1? = null

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(flow1: Flow<Any?>, flow2: Flow<Any?>, flow3: Flow<Any?>, transform: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>): k81 =
        k81.of(combine(flow1, flow2, flow3, transform as suspend (Any?, Any?, Any?) -> Any?))

    // The map location button's Filled.LocationSearching icon, built once on first composition and kept here.
    @JvmField var j: ow1? = null
}
