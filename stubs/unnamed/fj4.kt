/* Shrunk static holder of kotlin.collections.SetsKt: w = Set.minus(element). */
package unnamed

object fj4 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun w(set: Set<*>, element: Any?): Set<Any?> = (set as Set<Any?>) - element
}
