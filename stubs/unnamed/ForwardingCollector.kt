/* kotlinx.coroutines.flow's distinctUntilChanged as the app's flow code builds it inline (R8): the
 * upstream is collected into this collector with a fresh ref (kotlin.jvm.internal.Ref.ObjectRef, read
 * as ValueRef) holding the last value let through. Kind 2 is that collector; the class's other kinds
 * are not written here. */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

// The same stdlib ref as the app's other inlined flow operators capture it (collectLatest's last job).
typealias SharedRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

class ForwardingCollector(
    private val last: ValueRef,
    private val downstream: FlowCollector<Any?>,
    private val kind: Byte,
) : FlowCollector<Any?> {
    // The ref starts empty (the library marks it with its NULL symbol): the first value always goes.
    private var first = true

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            2 -> if (first || last.element != value) {
                first = false
                last.element = value
                downstream.emit(value)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
