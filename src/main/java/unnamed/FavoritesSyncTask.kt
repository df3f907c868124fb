package unnamed

import androidx.lifecycle.Lifecycle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import tm.takmyn.ui.favorites.FavoritesSyncWorker
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/** Coroutine body for the four favorites sync jobs; [variant] selects which one runs. */
class FavoritesSyncTask(
	@JvmField val favorites: SyncingFavoritesRepository,
	completion: Continuation<*>?,
	@JvmField val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
	@OptIn(FlowPreview::class)
	override suspend fun invoke(scope: CoroutineScope) {
		// Any variant above 2 runs as variant 3.
		when (variant.toInt()) {
			0 -> {
				// If the immediate sync (the worker's, both ways) did not go through, schedule the sync worker instead.
				if (!favorites.syncForCurrentUser()) {
					val app = favorites.container.app
					try {
						val request = OneTimeWorkRequest.Builder(FavoritesSyncWorker::class.java)
							.setConstraints(SyncingFavoritesRepository.DEFAULT_CONSTRAINTS)
							.setInitialDelay(1L, TimeUnit.MINUTES)
							.build()
						// With KEEP, an already queued "favorites-sync" request wins and this one
						// is dropped, so repeated failed pushes never stack workers. Any failure
						// from WorkManager is swallowed and the task still returns Unit.
						WorkManager.getInstance(app)
							.enqueueUniqueWork("favorites-sync", ExistingWorkPolicy.KEEP, request)
					} catch (e: Throwable) {
					}
				}
			}

			// The local store's changes (adds, removals, home and work) and the repository's row edits are pushed once
			// they have settled for 2 s.
			1 -> merge(favorites.store.changes, favorites.changeFilter).debounce(2000L).collect { favorites.syncIfConnected() }

			// Each return of the app to the foreground pushes what is still pending.
			2 -> AppLifecycleOwner.instance.lifecycle.currentStateFlow
				.map { it.isAtLeast(Lifecycle.State.STARTED) }
				.distinctUntilChanged().drop(1).filter { it }
				.collect { favorites.syncIfConnected() }

			// A user who signs in (or is loaded at start) gets a full sync.
			else -> favorites.session.userFlow.map { it?.id }.distinctUntilChanged()
				.filter { it != null }
				.collect { favorites.syncForCurrentUser() }
		}
	}
}
