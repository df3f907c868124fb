package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import tm.takmyn.ui.favorites.FavoritesSyncWorker
import tm.takmyn.ui.favorites.SyncingFavoritesRepository

/** Coroutine body for the four favorites sync jobs; [variant] selects which one runs. */
class FavoritesSyncTask(
	@JvmField val favorites: SyncingFavoritesRepository,
	completion: Continuation<*>?,
	@JvmField val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
	@JvmField
	var started: Boolean = false

	/**
	 * The incoming value is ignored; only the repository and variant carry over, and any variant
	 * above 2 runs as variant 3.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (variant.toInt()) {
		0 -> FavoritesSyncTask(favorites, completion, 0)
		1 -> FavoritesSyncTask(favorites, completion, 1)
		2 -> FavoritesSyncTask(favorites, completion, 2)
		else -> FavoritesSyncTask(favorites, completion, 3)
	}

	/**
	 * Each call builds a fresh instance, so the started flag begins false and the first pass
	 * always does the initial work.
	 */
	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as FavoritesSyncTask).invokeSuspend(Unit)

	override fun invokeSuspend(result: Any?): Any? {
		when (variant.toInt()) {
			0 -> {
				val started = this.started
				var outcome = result
				if (started) {
					if (!started) {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(outcome)
				} else {
					ResultChecks.throwOnFailure(outcome)
					// The flag is set before the suspending call so that, when the push resumes,
					// this method takes the resume branch and treats the result as the push
					// outcome.
					this.started = true
					outcome = favorites.pushPendingChanges(this)
					if (outcome === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// If the immediate push did not go through, schedule the sync worker instead.
				if (!(outcome as Boolean)) {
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
				return Unit
			}

			1 -> {
				val started = this.started
				var outcome: Any? = Unit
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(result)
					} else {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val changes = StreamTiming.bounded(
						StreamSelectors.select(favorites.store.changes as SharedStream, favorites.changeFilter),
						2000L,
					)
					val collector = FavoritesChangeCollector(favorites, 0)
					// Marked started before collecting so that a resume after suspension only
					// checks the result instead of collecting again.
					this.started = true
					if (changes.collect(collector, this) === COROUTINE_SUSPENDED) {
						outcome = COROUTINE_SUSPENDED
					}
				}
				return outcome
			}

			2 -> {
				val started = this.started
				var outcome: Any? = Unit
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(result)
					} else {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val state = favorites.remote.state
					val distinct = StreamDistinct.of(StateSource(state, 5))
					val derived = DerivedStream(distinct, 21)
					val collector = FavoritesChangeCollector(favorites, 1)
					this.started = true
					if (derived.collect(collector, this) === COROUTINE_SUSPENDED) {
						outcome = COROUTINE_SUSPENDED
					}
				}
				return outcome
			}

			else -> {
				val started = this.started
				var outcome: Any? = Unit
				if (started) {
					if (started) {
						ResultChecks.throwOnFailure(result)
					} else {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(result)
					val state = favorites.container.session.state
					val derived = DerivedStream(state, 5)
					val chained = ChainedStream(derived, 7)
					val collector = FavoritesChangeCollector(favorites, 2)
					this.started = true
					if (chained.collect(collector, this) === COROUTINE_SUSPENDED) {
						outcome = COROUTINE_SUSPENDED
					}
				}
				return outcome
			}
		}
	}
}
