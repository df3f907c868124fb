/* Kotlin's Function3 as the decompiled three-argument suspend blocks (ScopeContinuation) implement it:
 * their invoke is named call. */
package unnamed

interface TernaryFunction : Function3<Any?, Any?, Any?, Any?> {
    fun call(o: Any?, o1: Any?, o2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)
}
