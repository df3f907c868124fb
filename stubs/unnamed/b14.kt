package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material.icons.filled.Edit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines BuildersKt under a shrunk name: x = launch (its default mask as the last
 * argument), I = withContext. Blocks are the decompiled suspend lambdas, run by the real library.
 */
object b14 {
    /** The building sheet's edit button icon (material-icons' Edit). */
    @JvmStatic
    fun m(): ow1 = ow1(Icons.Filled.Edit)

    /** The roadworks report icon (ReportComponents.iconForType, AlertCategoriesScreen). */
    @JvmStatic
    fun q(): ow1 = ow1(Icons.Filled.Construction)

    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, mask: Int): LaunchedJob {
        // Bit 1 leaves the context at its default, bit 2 the start mode.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else startOf(start)
        @Suppress("UNCHECKED_CAST")
        return LaunchedJob(scope.launch(ctx, mode, block as suspend CoroutineScope.() -> Unit))
    }

    /** withContext for a state machine that passes its own continuation. */
    @JvmStatic
    fun I(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { I(context, block) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    @JvmName("withContext")
    suspend fun I(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** A start mode given as the library's CoroutineStart or as its shrunk copy ji0. */
    @JvmStatic
    fun startOf(start: Any): CoroutineStart =
        start as? CoroutineStart ?: CoroutineStart.valueOf((start as Enum<*>).name)

    /** The launched job under the names the callers keep it as; every call goes to the real job. */
    class LaunchedJob(@JvmField val job: Job) : tr4, CoroutineJob, TaskHandle, Job by job {
        override fun toString(): String = job.toString()
    }

    /**
     * Also foundation's Modifier.selectable(selected, enabled, role, onClick)$default: the callers pass mask 10 with
     * enabled left at its default (true); role is t04's library Role.
     */
    @JvmStatic
    fun D(modifier: androidx.compose.ui.Modifier, selected: Boolean, enabled: Boolean, role: t04?, onClick: gk1, mask: Int): Modifier2 =
        Modifier2.of(Modifier2.unwrap(modifier).selectable(selected, if (mask and 2 != 0) true else enabled, role?.role) { onClick.invoke() })

    /** The same, with the role under its other name (Key) and a no-argument action (the report body's option rows, mask 8). */
    @JvmStatic
    fun D(modifier: androidx.compose.ui.Modifier, selected: Boolean, enabled: Boolean, role: Key?, onClick: Action2, mask: Int): Modifier2 =
        Modifier2.of(Modifier2.unwrap(modifier).selectable(selected, if (mask and 2 != 0) true else enabled, role?.role) { onClick.invoke() })

    /**
     * Also foundation's Modifier.toggleable(value, enabled, role, onValueChange)$default (the report form's consent row,
     * mask 10: enabled at its default, true); role is t04's library Role.
     */
    @JvmStatic
    fun G(modifier: androidx.compose.ui.Modifier, value: Boolean, enabled: Boolean, role: t04?, onValueChange: ik1, mask: Int): Modifier2 =
        Modifier2.of(Modifier2.unwrap(modifier).toggleable(value, if (mask and 2 != 0) true else enabled, role?.role) { onValueChange.e(it) })

    /** The value EditScreenLambda kind 1 (unbuilt) passes as sb.b's fourth argument to its first button; unknown. */
    @JvmField val b: Any? = null

    /**
     * Also animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) (the map controls'
     * fading sections); the content gets the scope as dg.
     */
    @JvmStatic
    fun c(visible: Boolean, modifier: Any?, enter: q11, exit: t31, label: String?, content: Any?, composer: Any?, changed: Int) =
        composeOn(composer) {
            androidx.compose.animation.AnimatedVisibility(visible, modifierOf(modifier), enter.transition, exit.transition, label ?: "AnimatedVisibility") {
                invoke3(content, dg(this), androidx.compose.runtime.currentComposer, 1)
            }
        }
}
