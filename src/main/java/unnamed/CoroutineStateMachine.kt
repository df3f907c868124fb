package unnamed

import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.EditRequest
import tm.takmyn.data.RouteHistoryPoint
import tm.takmyn.ui.edit.ReportForm
import tm.takmyn.ui.edit.ReportFormViewModel

/**
 * Suspend blocks picked by kind, built as (first, second, completion, kind): 3 by PlaceListScreen
 * (screen, picked place: it goes into the search history), 8 by the report form's send action (view
 * model, edit request), 15 by RoutePreviewScreen (screen, place name) once navigation starts (the trip
 * goes into the route history). The start-up jobs once kept here
 * (9, 12) are SuspendTask's kinds 9 and 12.
 */
class CoroutineStateMachine(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 8) {
            // The report form's send, as the edit-place form's save (SuspendTask2 kind 0): busy blocks a second send
            // (ActionTask kind 9, the button); the outcome (EditSent, EditQueued or Failure) goes to the form's result,
            // which the report screen's effect reads. Mask 0x1FFFF keeps every field but busy and result.
            val form = (first as ReportFormViewModel).formState
            form.value = ReportForm.copy(form.value as ReportForm, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, true, null, 0x1FFFF)
            var outcome: Any? = null
            try {
                outcome = gs0.D(null).i.submitEdit(second as EditRequest)
            } finally {
                form.value = ReportForm.copy(form.value as ReportForm, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, false, false, outcome?.let { Result.success(it) }, 0x1FFFF)
            }
            return
        }
        if (kind.toInt() == 15) {
            // Car navigation started: the trip goes into the route history as the phone's route loads put it
            // (RouteBuilder3), from my location (by flag) to the previewed place under its label, so the car's
            // recent places (PlaceSearchRepository.loadRecentPlaces) offer it.
            val screen = first as RoutePreviewScreen
            val point = screen.resources.point
            (screen.launchContext.di as AppContainer).historyStore().saveRoute("car",
                listOf(RouteHistoryPoint(0.0, 0.0, null, true), RouteHistoryPoint(point.lat, point.lon, second as String, false)))
            return
        }
        if (kind.toInt() == 3) {
            // A car search or category pick goes into the search history as a phone pick does (RouteViewModel
            // selectSearchItem), so the car's recent places and the phone's search screen offer it again.
            ((first as PlaceListScreen).launchContext.container as AppContainer).searchHistory.remember((second as CarPlace).item)
            return
        }
        throw IllegalStateException("kind $kind")
    }
}
