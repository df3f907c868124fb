package unnamed

import androidx.lifecycle.Lifecycle
import tm.takmyn.offline.OfflineStore

// CollectorAdapter's kinds read these under the names below.

// The network monitor's state under the name CollectorAdapter kind 10 asks it by.
fun HostProvider.isAvailable(): Boolean = isOnline()

// Back online with automatic updates on: CollectorAdapter kind 10 brings the installed packs up to
// the catalog, as OfflineSyncCollector does for the same switch (updatePacks with its three flags).
suspend fun OfflineStore.sync(onlyIfOlderThan: Boolean, queued: Boolean, unmeteredOnly: Boolean): Boolean =
    updatePacks(onlyIfOlderThan, queued, unmeteredOnly)

// A language change reloads the route preview (kind 17): the running load is dropped and a new one
// starts, as restartLoading does.
fun RoutePreviewScreen.reload() = restartLoading()

// The preview is on screen while the car host keeps it started (kind 18 forwards fixes only then).
fun RoutePreviewScreen.isVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

// Kind 9 reads the navigation service's start timer as NavigationService.start does: first drop a
// start left unanswered too long (checkTimeout at the current elapsed time), then test its state.
fun Timer.update(elapsedMs: Long) = checkTimeout(elapsedMs)
val Timer.status: TimerState2 get() = state

// The controller's container, through which kind 9 reaches the app context (as stop() does).
val NavigationController.owner: AppContainer get() = appContext
