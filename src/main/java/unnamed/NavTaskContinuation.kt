/*
 * Runs one of several coroutine bodies, chosen by taskKind. The bodies load a value, reload or
 * rescan the voice-pack directory, collect settings streams, run scoped work, sync, or fetch an
 * organisation to fill a review-writing state. invoke makes a fresh instance through create and
 * starts it with Unit. On the first pass a body sets started and calls a suspending callee with
 * this instance as its continuation. When the callee resumes it, started routes the body straight
 * to unwrapping the result. Kind 1 reaches kind 10 through VoicePackStore.reload, which runs it on
 * the IO dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.qv4 as SuspendLambda
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.Review
import tm.takmyn.nav.voice.VoicePackStore

/**
 * Several suspend-lambda bodies merged into one class: [taskKind] selects the body that runs,
 * [payload] is the value it captured and [started] records that the body has already suspended
 * once (kind 9 uses it for the Boolean it was created with instead).
 */
class NavTaskContinuation(
    @JvmField val taskKind: Byte,
    completion: Continuation<Any?>?,
    @JvmField val payload: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * Set just before the first call that may suspend, so a resumed instance only unwraps the
     * callee's result and never starts the work twice.
     */
    @JvmField
    var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (taskKind.toInt()) {
            0 -> NavTaskContinuation(0, completion as Continuation<Any?>, payload)
            1 -> NavTaskContinuation(1, completion as Continuation<Any?>, payload)
            2 -> NavTaskContinuation(2, completion as Continuation<Any?>, payload)
            4 -> NavTaskContinuation(4, completion as Continuation<Any?>, payload)
            6 -> NavTaskContinuation(6, completion as Continuation<Any?>, payload)
            8 -> NavTaskContinuation(8, completion as Continuation<Any?>, payload)
            10 -> NavTaskContinuation(10, completion as Continuation<Any?>, payload)
            else -> NavTaskContinuation(11, completion as Continuation<Any?>, payload)
        }

    /**
     * A new instance per call gives each run its own started flag; the return value is either the
     * body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as NavTaskContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (taskKind.toInt()) {
            0 -> {
                if (started) {
                    return `$result`.getOrThrow()
                }
                // getOrThrow rethrows any failure this instance was resumed with before work
                // starts.
                `$result`.getOrThrow()
                val loader = payload as ValueLoader
                started = true
                // The loader's return goes straight back: either its value or COROUTINE_SUSPENDED,
                // in which case the value arrives later through the started branch above.
                return loader.load(this)
            }
            1 -> {
                if (started) {
                    `$result`.getOrThrow()
                    return Unit
                }
                `$result`.getOrThrow()
                val store: VoicePackStore = (payload as VoiceController).packStore
                started = true
                // reload runs kind 10 on the IO dispatcher and resumes this instance when that
                // finishes.
                if (store.reload(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                val subscriber = payload as RubricSync
                if (started) {
                    `$result`.getOrThrow()
                    return Unit
                }
                `$result`.getOrThrow()
                val stream = subscriber.preferences.observe(KeySelector(24))
                // Each value the preference stream emits is handed to this collector together with
                // the subscriber.
                val collector = StreamCollector(subscriber, 0)
                started = true
                if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                if (started) {
                    `$result`.getOrThrow()
                    return Unit
                }
                `$result`.getOrThrow()
                val worker = payload as ScopedWorker
                started = true
                // The worker is wrapped in ScopedBlock kind 2; Unit is returned once runScoped
                // finishes without suspending.
                val scoped = ScopeRunner.runScoped(ScopedBlock(2, null, worker), this)
                if (scoped === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                if (started) {
                    `$result`.getOrThrow()
                    return Unit
                }
                `$result`.getOrThrow()
                // The ref is shared with the collector, which updates it as the watcher's stream
                // emits.
                val ref = ValueRef()
                val watcher = payload as SettingsWatcher
                val stream = watcher.source.stream
                val collector = RefUpdatingCollector(ref, watcher, 23)
                started = true
                stream.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            8 -> {
                if (started) {
                    `$result`.getOrThrow()
                    return Unit
                }
                `$result`.getOrThrow()
                val task = payload as SyncRunner
                started = true
                if (task.sync(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                val store = payload as VoicePackStore
                // The directory is read before the started check because both passes use the
                // store.
                val directory = store.voiceDir
                if (started) {
                    return `$result`.getOrThrow()
                }
                `$result`.getOrThrow()
                // Creating the directory first lets the listings below see an empty folder instead
                // of a missing one; if the directory already exists, mkdirs simply returns false.
                directory.mkdirs()
                // Hidden entries that are not in use are deleted once per store
                if (store.loading.compareAndSet(false, true)) {
                    // listFiles returns null if the path cannot be listed, and then cleanup is
                    // skipped.
                    val files = directory.listFiles()
                    if (files != null) {
                        val stale = ArrayList<File>()
                        for (file in files) {
                            val name = file.name
                            // A hidden entry whose name is still in downloadingKeys is kept, so a
                            // download in progress under ".x" survives while an abandoned ".y" is
                            // removed.
                            if (name.startsWith(".") && !store.downloadingKeys.contains(file.name)) {
                                stale.add(file)
                            }
                        }
                        // Stale entries are gathered first and deleted afterwards;
                        // deleteRecursively also clears directories with contents, and its false
                        // result on failure is ignored.
                        for (file in stale) {
                            file.deleteRecursively()
                        }
                    }
                }
                val packsState = store.installedPacks
                // The second listing runs after cleanup, so deleted entries are not considered.
                val entries = directory.listFiles()
                val sorted = if (entries != null) {
                    val packDirs = ArrayList<File>()
                    for (file in entries) {
                        // Only visible directories count as packs; plain files and dot-folders are
                        // skipped.
                        if (file.isDirectory) {
                            val name = file.name
                            if (!name.startsWith(".")) {
                                packDirs.add(file)
                            }
                        }
                    }
                    val packs = ArrayList<VoicePackEntry>()
                    for (file in packDirs) {
                        // Directories that loadPack cannot read give null and are left out.
                        val pack = VoicePackStore.loadPack(file)
                        if (pack != null) {
                            packs.add(pack)
                        }
                    }
                    packs.sortedWith(SelectorComparator(SortKeySelector(22), 18))
                } else {
                    null
                }
                // A null listing publishes an empty list, so installedPacks always receives a
                // list.
                packsState.value = sorted ?: emptyList()
                started = true
                // The final step runs StoreSyncBlock kind 19 on the main dispatcher; its result
                // comes back through the started branch at the top of this case.
                return Dispatch.runOn(
                    kotlinx.coroutines.Dispatchers.Main,
                    StoreSyncBlock(19, null, store),
                    this
                )
            }
            else -> {
                // Kind 11 fetches the organisation named by the screen arguments and merges the
                // user's saved review into the current write state.
                val viewModel = payload as ScreenViewModel
                val uiState = viewModel.stateFlow
                val fetched: Any?
                if (started) {
                    fetched = `$result`.getOrThrow()
                } else {
                    `$result`.getOrThrow()
                    val source = viewModel.repository.api
                    val orgId = viewModel.args.orgId
                    started = true
                    // getOrg goes through callSuspending, so the API result arrives either
                    // directly or on resume.
                    fetched = source.getOrg(orgId, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only OkResult and RouteFailed are expected; any other value throws.
                when (fetched) {
                    is OkResult -> {
                        // loadRequested is set only on a successful fetch.
                        viewModel.loadRequested = true
                        val review: Review? = (fetched.value as OrgDetails).myReview
                        val current = uiState.value as WriteState
                        val updated = if (review != null) {
                            val photos = review.photos
                            val currentRating = current.rating
                            // A rating the user already chose wins: current 4 with saved 5 keeps
                            // 4, while current 0 takes 5.
                            val rating = if (currentRating == 0) review.rating else currentRating
                            var comment = current.text
                            // Text typed so far is kept; only empty text takes the saved review's
                            // text, or "" when that is null.
                            if (comment.length == 0) {
                                comment = review.text ?: ""
                            }
                            // Keeps uploaded and new photos, busy, progress, error and done (mask 0xF30).
                            WriteState.copyWith(current, rating, comment, review, photos, null, null, false, false, false, null, null, null, 0xF30)
                        } else {
                            // With no saved review, the copy is built from the current state with
                            // rating 0 and no review or photos.
                            WriteState.copyWith(current, 0, null, null, null, null, null, false, false, false, null, null, null, 0xF3F)
                        }
                        uiState.value = updated
                        return Unit
                    }
                    is RouteFailed -> {
                        // On failure the message comes from ApiError.toMessage, given the view
                        // model's current playback mode; loadRequested stays as it was.
                        uiState.value = WriteState.copyWith(uiState.value as WriteState, 0, null, null, null, null, null, false, true, false, null,
                            (fetched.error as ApiError).toMessage(viewModel.currentPlaybackMode()), null, 0xB3F)
                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

// Kind 1 calls the store's reload (kind 10's rescan, on IO) and kind 11 the org fetch in continuation-passing form.
private fun VoicePackStore.reload(continuation: Continuation<*>): Any? = Dispatch.runOn(kotlinx.coroutines.Dispatchers.IO, NavTaskContinuation(10, null, this), continuation)
/**
 * Wraps the API call so that kind 11 can pass itself as the continuation and test for
 * COROUTINE_SUSPENDED.
 */
private fun ApiService.getOrg(id: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { getOrg(id) }

/**
 * Collector of a start-up stream, picked by kind: 0 each language value of the settings (kind 24
 * of KeySelector) goes to RubricsLoader's mode 0: that language's saved rubrics, then v1/rubrics (kind 2 above).
 */
class StreamCollector(private val target: Any?, private val kind: Byte) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only kind 0 is handled; any other kind throws IllegalArgumentException naming that kind.
        when (kind.toInt()) {
            // A new RubricsLoader is built for every emitted value, each bound to the same
            // subscriber.
            0 -> RubricsLoader(target as RubricSync, 0).dispatch(value)
            else -> throw IllegalArgumentException("collector kind $kind")
        }
    }
}
