/*
 * Sends each value a flow emits to one action chosen by kind, casting target and value to the
 * types that action needs. Kind, target and the flow's element type must agree, or a
 * ClassCastException is thrown. Kinds with no branch, such as 1, 10 and 11, fall through to
 * forwardEvent and need String values. Several branches replace UI state by writing a copy() of
 * the current value back into a state flow.
 */
package unnamed

import android.os.Build
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.maplibre.android.location.CompassListener
import tm.takmyn.MainActivity
import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.PackFileInfo
import tm.takmyn.core.model.PackInfo
import tm.takmyn.data.DataRepository
import tm.takmyn.offline.OfflineStore
import tm.takmyn.ui.edit.ReportForm
import tm.takmyn.ui.edit.ReportFormViewModel
import unnamed.GeoMath.distanceBetween

class SuspendActionHandler(val target: Any, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val state = (target as AddOrgViewModel).state
                // Only a message that takeIfFresh returns for the "add-org" tag is applied; a null
                // result leaves the state as it is.
                val pm = (value as ActionMessage).takeIfFresh("add-org")
                if (pm != null) {
                    val org = pm.title
                    val cur = state.value
                    val prev = cur.location
                    // A new point more than 1.0 away from the previous one counts as a move
                    val shouldClear = prev == null || distanceBetween(prev, pm.point) > 1.0
                    // A move, or having no previous location, drops the stored placeId; a small
                    // shift keeps it.
                    val placeId = if (shouldClear) null else cur.placeId
                    var name = cur.name
                    // The title replaces the name only when the name is not user-edited or is
                    // blank, and also the point moved or the name is blank. For example, an
                    // unedited "Cafe" with no move is kept, and after a move it becomes the title,
                    // or "" if the title is null.
                    if (!cur.nameEdited || name.isBlank()) {
                        if (shouldClear || name.isBlank()) {
                            name = org ?: ""
                        }
                    }
                    state.value = cur.copy(
                        location = pm.point, locationTitle = pm.title, name = name, placeId = placeId
                    )
                }
            }

            2 -> (target as RefreshController).trigger.fire()

            3 -> {
                val config = value as AppConfig?
                val vm = target as AuthViewModel
                val flow = vm._uiState
                val cur = flow.value
                // The screen changes only while the screen is unlocked and no completed, busy,
                // sending or verifying flag is set. It switches only between SIGNIN and LOGIN.
                if (!vm.screenLocked) {
                    val screen = cur.screen
                    if (!cur.completed && !cur.busy && !cur.sending && !cur.verifying) {
                        var resolved = AuthScreen.SIGNIN
                        if (screen == AuthScreen.SIGNIN || screen == AuthScreen.LOGIN) {
                            // The list is empty when config or its features is null, so a null
                            // config gives LOGIN and a non-null features gives SIGNIN.
                            if (listOfNotNull(config?.features).isEmpty()) {
                                resolved = AuthScreen.LOGIN
                            }
                            // Messages are cleared only when the screen actually changes, which
                            // avoids a redundant state write.
                            if (resolved != screen) {
                                flow.value = cur.copy(screen = resolved, errorMessage = null, infoMessage = null)
                            }
                        }
                    }
                }
            }

            4 -> (target as CollectionEditorViewModel).reload()
            5 -> (target as NavigationTripUpdater).onNavigationUpdate(value as NavState?)
            6 -> (target as SyncRepository).let { repo ->
                if (repo.status.current() !is SyncInProgress) {
                    repo.sync(true)
                }
            }

            7 -> (target as ValueCache).refresh()
            8 -> {
                val places = value as List<*>
                val repo = target as FavoritesRepo
                // showPlaces runs on the Main dispatcher, and emit suspends until it returns.
                withContext(Dispatchers.Main) {
                    repo.showPlaces(places)
                }
            }

            9 -> saveFavorite(value as ActionMessage)

            12 -> (target as PlaceDetail).update()
            13 -> (target as MainActivity).onStateChanged(value as Boolean)

            14 -> (target as CompassSource).let { source ->
                val ev = value as CompassEvent
                source.headingOffset = ev.heading
                // headingOffset is updated on every event. lastHeading and the listeners are
                // updated only while lastHeadingFiltered is null.
                if (source.lastHeadingFiltered == null) {
                    source.lastHeading = ev.heading
                    source.listeners.forEach { listener: CompassListener ->
                        listener.onCompassChanged(ev.heading)
                    }
                }
            }

            15 -> (target as TrackingHolder).controller.updateValue((value as Number).toFloat())
            16 -> (target as OrgDetailViewModel).refresh()

            // A null list is ignored.
            17 -> (value as List<PackInfo>?)?.let { infos: List<PackInfo> ->
                (target as OfflineStore).packRegistry.let { stats ->
                    val mapped = infos.mapNotNull { pm ->
                        val file = (pm.files as List<PackFileInfo>).firstOrNull { it.type == "tiles" }
                        val tiles = file?.version
                        if (file != null && tiles != null) pm.packId to tiles else null
                    }.toMap()
                    // The check and the update happen together under the registry's lock. A closed
                    // registry or an unchanged map is left alone.
                    synchronized(stats) {
                        if (stats.closed || mapped == stats.versions) return@synchronized
                        stats.versions = mapped
                        // The generation counter goes up by one only when rebuildIndex returns
                        // true.
                        if (stats.rebuildIndex()) stats.generation.value = (stats.generation.value as Int) + 1
                    }
                }
            }

            18 -> syncSnapshot(value as Boolean)

            19 -> (target as PlaceListScreen).reload()
            20 -> {
                val pm = (value as ActionMessage).takeIfFresh("report-point")
                if (pm != null) {
                    val form = (target as ReportFormViewModel).formState
                    // Builds a new form from the current one, with a GeoPoint made from the
                    // message's latitude and longitude and the message title as the location.
                    form.value = ReportForm.copy(form.value as ReportForm, null, null, null, null, null, null, null, null, null, null, GeoPoint(pm.point.latitude, pm.point.longitude), pm.title, null, null, null, null, false, false, null, 0x7F3FF)
                }
            }

            else -> forwardEvent(value as String)
        }
    }

    suspend fun saveFavorite(pm: ActionMessage) {
        // "fav-home" is tried first and "fav-work" only when it yields null; if neither yields a
        // message, nothing is saved.
        val home = pm.takeIfFresh("fav-home")
        val direction = home
            ?: pm.takeIfFresh("fav-work")
            ?: return
        val tag = if (home != null) "home" else "work"
        val repo = target as Interactor
        val point = direction.point
        // A null title is stored as an empty string, and the point's coordinates are copied into
        // the FavoriteTarget.
        repo.addFavorite(
            FavoriteTarget(tag, direction.title ?: "", direction.subtitle, point.latitude, point.longitude, null, null, null, null),
            null
        )
    }

    suspend fun forwardEvent(text: String) {
        (target as kotlinx.coroutines.channels.SendChannel<TextEvent>).send(TextEvent(text))
    }

    suspend fun syncSnapshot(enabled: Boolean) {
        val repo = target as DataRepository
        // prepare and snapshot run under the repository mutex so they see the same state.
        // applySnapshot runs after the lock is released, taking the snapshot's three parts.
        val snapshot = repo.mutex.withLock {
            repo.prepare()
            repo.snapshot()
        }
        (target as DataRepository).applySnapshot(snapshot.first, snapshot.second, snapshot.third)
    }
}
