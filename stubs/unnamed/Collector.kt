/* kotlinx.coroutines.flow.FlowCollector under the app's many collector shapes: Java implementers
 * write emit(value, Continuation) or emit(value, vg0); Kotlin ones write suspend emit, invoke,
 * dispatch or onEvent. Each default hands on to the next form, so whichever one is written runs. */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface Collector : l81 {
    /** l81's g reaches the Java vg0 form. */
    override fun g(value: Any?, continuation: vg0?): Any? = emit(value, continuation as vg0)

    fun emit(value: Any?, continuation: vg0): Any? =
        (suspend { invoke(value) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invoke(value: Any?) = dispatch(value)

    suspend fun dispatch(value: Any?) = onEvent(value)

    suspend fun onEvent(value: Any?) {
        throw UnsupportedOperationException("collector writes no emit form: " + javaClass.name)
    }
}
