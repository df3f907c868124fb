package unnamed

import tm.takmyn.ui.edit.DayDraft
import tm.takmyn.ui.edit.HoursDraft
import tm.takmyn.ui.edit.HoursEditUi

/**
 * The open day's row in the hours editor (a FlowRow's content): the opening and the closing time, each a
 * time chip showing its time, edited through DayDraftUpdater kind 4 (opening) and its default kind (closing).
 */
class DayContent(
    private val day: DayDraft,
    private val texts: ExtendedContext,
    private val onChange: Callback3,
    private val hours: HoursDraft,
    private val index: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        HoursEditUi.showTimeField(day.from, day.from, null, DayDraftUpdater(day, onChange, hours, index, 4.toByte()), c, 0)
        HoursEditUi.showTimeField(day.to, day.to, null, DayDraftUpdater(day, onChange, hours, index, 5.toByte()), c, 0)
        return Unit
    }
}
