package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

// kotlinx.coroutines' read-only views of mutable flows (asStateFlow / asSharedFlow) under the callers' name.
object FlowUtil {
    @JvmStatic
    fun <T> asReadOnly(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

    @JvmStatic
    fun <T> asReadOnly(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
    // asStateFlow() as the pack stores take it: the read-only view, held in StateFlow2 (no feeding job).
    @JvmStatic
    fun asStateFlow(flow: MutableStateFlow<Any?>): StateFlow2 = StateFlow2(flow.asStateFlow(), null)

    // The same read-only view, kept with no collecting job (as StateFlow2 holds one).
    @JvmStatic
    fun immediateStateResult(flow: MutableOrgDetailsFlow): StateFlow2 = StateFlow2(flow.asStateFlow(), null)

    // The icon ComposeLambda2 kinds 15 and 16 draw (kinds nothing builds); nothing tells which icon it is.
    @JvmStatic
    fun iconVector(): androidx.compose.ui.graphics.vector.ImageVector =
        throw UnsupportedOperationException("which icon ComposeLambda2 kinds 15 and 16 draw")
}
