package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import java.time.ZonedDateTime

/**
 * Lambda group (shrunk name) of the route planner's composables in RouteComposables2: kinds 23, 24 and 25 rerun
 * TimePickerDisplay, RouteTimeline and RouteDetails with the same arguments on recomposition; the instance built
 * from (onTimeSelected, onDismiss, strings) is the departure dialog's dismiss button, "Leave now": it picks no
 * departure time (TimePickerDisplay reads null as now) and closes the dialog.
 */
class m2(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Byte) : wk1 {

    constructor(onTimeSelected: Any?, onDismiss: Any?, strings: Any?) : this(onTimeSelected, onDismiss, strings, 0, LEAVE_NOW)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            LEAVE_NOW -> composeOn(composer) {
                TextButton(onClick = {
                    (a as ik1).invoke(null)
                    (b as gk1).invoke()
                }) { Text((c as ExtendedContext).leaveNow()) }
            }
            23.toByte() -> RouteComposables2.TimePickerDisplay(a as ZonedDateTime?, b as gk1, c as ik1, composer as sl1, vr0.a0(changed or 1))
            24.toByte() -> RouteComposables2.RouteTimeline(a as RouteState, b as RouteViewModel, c as jr2, composer as sl1, vr0.a0(changed or 1))
            25.toByte() -> RouteComposables2.RouteDetails(a as RouteState, b as RouteViewModel, c as gk1, composer as sl1, vr0.a0(changed or 1))
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }

    private companion object {
        const val LEAVE_NOW: Byte = -1
    }
}
