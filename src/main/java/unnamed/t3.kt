package unnamed

/**
 * Lambda group MultiActionCoroutine kind 0 launches once per element it takes from its channel,
 * capturing the element and the coroutine's three values. Nothing in the sources builds kind 0,
 * so nothing tells what a launched block does with them.
 */
class t3(
    private val value: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("unused") private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("t3 kind $kind: what the per-element block does with $value is unknown")
}
