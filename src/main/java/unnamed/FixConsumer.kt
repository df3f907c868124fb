package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

// Who takes the pipeline's accepted fixes (CollectorAdapter 15): each one goes to its fixes stream.
interface FixConsumer {
    val fixes: MutableSharedFlow<GpsFix>
}

// A value handed to a shared flow's collectors without suspending (dropped when its buffer is full).
fun <T> MutableSharedFlow<T>.deliver(value: T) {
    tryEmit(value)
}
