package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The friend sheet's ticker (a LaunchedEffect body): kind 0 counts [tick] up every 30 s, as PeriodicTicker's kind 0,
 * so the sheet's relative times are recomposed while it is open.
 */
class TickerEffect(
    private val tick: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { PeriodicTicker(kind, tick as MutableState<Number>) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
