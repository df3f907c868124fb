/*
 * Holds four separate suspending jobs in one coroutine body, and kind picks which one runs. Kind 0
 * loads a page list for a BuildingViewModel and publishes it. Kind 3 walks a set of pack ids and
 * settles entries that were left mid-download. Kind 4 prepares an AppContainer, measures a number
 * on the IO dispatcher and stores it. Any other kind fetches a status, shows it and applies
 * settings. invoke calls create to copy the arguments into a fresh instance, then runs it with
 * Unit. state records the resume point, and first to fourth and left double as storage for locals
 * that must survive a suspension.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import tm.takmyn.core.model.Page
import tm.takmyn.offline.OfflineStore
// The library's names under the ones this file uses: the suspend lambda base, its continuation and
// the scope it runs in.
import kotlinx.coroutines.CoroutineScope as Scope
import unnamed.qv4 as CoroutineBlock
import unnamed.vg0 as TaskContinuation
import unnamed.LoadedFlag as FlagHolder
// The counter kind 4 fills is Compose's mutableLongStateOf state.
import androidx.compose.runtime.MutableLongState as LongState

class SuspendTask3 : CoroutineBlock, TwoArgFunction {
    /**
     * Resume point of the chosen job, starting at 0. Each body sets it before a suspending call,
     * so the resumed call enters the branch that reads back the saved values. A value a body does
     * not know reaches Errors.illegalState.
     */
    @JvmField
    var state: Byte = 0
    /**
     * Fixed per instance. Only 0, 3 and 4 have their own bodies.
     */
    @JvmField
    val kind: Byte
    /**
     * Holds the id set for kind 3, the ExtendedContext for kind 4 and the first InstallFlag for
     * kind 5. Kind 0 overwrites it with the collected item list before requesting another page.
     */
    @JvmField
    var left: Any? = null
    /**
     * The fixed main argument, which is never reassigned. It holds the view model, the offline
     * store, the counter or the second flag, depending on kind.
     */
    @JvmField
    val right: Any?
    @JvmField
    var first: Any? = null
    /**
     * second, third and fourth, like first above them, hold constructor arguments for kinds 4 and
     * 5. Kinds 0 and 3 overwrite them with the locals each resume branch reads back.
     */
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    /**
     * Builds kind 5, the one runGeneric runs. The 2 passed to super matches the two parameters
     * that invoke takes.
     */
    constructor(
        repository: AuthRepository,
        host: ExtendedContext,
        callback: FriendCallback,
        settings: SettingsHolder,
        flag: InstallFlag,
        otherFlag: InstallFlag,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        kind = 5
        first = repository
        second = host
        third = callback
        fourth = settings
        left = flag
        right = otherFlag
    }

    /**
     * Builds kind 4. Its six arguments are spread over second, third, fourth, left and right, and
     * runPermissions reads them from those fields.
     */
    constructor(
        container: AppContainer,
        context: Context,
        callback: FriendCallback,
        host: ExtendedContext,
        counter: LongState,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        kind = 4
        second = container
        third = context
        fourth = callback
        left = host
        right = counter
    }

    /**
     * Builds kind 0. Only right is set here, and runBuilding fills the other fields while it runs.
     */
    constructor(viewModel: BuildingViewModel, completion: TaskContinuation?) : super(2, completion) {
        kind = 0
        right = viewModel
    }

    /**
     * Used by create for kind 3, with the pack id set in left and the OfflineStore in right.
     */
    constructor(value: Any?, other: Any?, completion: TaskContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        left = value
        right = other
    }

    /**
     * The scope passed as value is ignored. The copy gets the same kind and arguments with state
     * 0, so every run starts from the beginning, whatever this instance has saved.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val kind = this.kind
        val right = this.right
        // Every kind other than 0, 3 and 4 is rebuilt through the kind-5 constructor, which casts
        // all six argument fields.
        when (kind.toInt()) {
            0 -> return SuspendTask3(right as BuildingViewModel, completion)
            3 -> return SuspendTask3(left as Set<*>, right as OfflineStore, completion, 3.toByte())
            4 -> return SuspendTask3(
                second as AppContainer,
                third as Context,
                fourth as FriendCallback,
                left as ExtendedContext,
                right as LongState,
                completion,
            )
            else -> return SuspendTask3(
                first as AuthRepository,
                second as ExtendedContext,
                third as FriendCallback,
                fourth as SettingsHolder,
                left as InstallFlag,
                right as InstallFlag,
                completion,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        // Every branch does the same thing. The result is Unit when the job finishes at once, or
        // COROUTINE_SUSPENDED when it has to wait.
        return when (kind.toInt()) {
            0 -> (create(p1 as Scope, p2 as TaskContinuation) as SuspendTask3).invokeSuspend(unit)
            3 -> (create(p1 as Scope, p2 as TaskContinuation) as SuspendTask3).invokeSuspend(unit)
            4 -> (create(p1 as Scope, p2 as TaskContinuation) as SuspendTask3).invokeSuspend(unit)
            else -> (create(p1 as Scope, p2 as TaskContinuation) as SuspendTask3).invokeSuspend(unit)
        }
    }

    /**
     * Any kind above 4 runs runGeneric.
     */
    // The library resumes through this one; it hands the raw value to the body below.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.raw())

    /**
     * Any kind other than 0, 3 or 4 runs runGeneric, and that includes kind 5. Each body calls
     * throwOnFailure on the raw result before it uses that result.
     */
    @JvmName("invokeBody")
    fun invokeSuspend(result: Any?): Any? =
        when (kind.toInt()) {
            0 -> runBuilding(result)
            3 -> runOfflineSync(result)
            4 -> runPermissions(result)
            else -> runGeneric(result)
        }

    /**
     * Fetches a first page through the cache or the network. A page that came from the network can
     * be extended with further pages before the list is published. loaded marks a page that came
     * from the network. Only such a page is extended, while a cached page is published as it is.
     */
    private fun runBuilding(result: Any?): Any? {
        val viewModel = right as BuildingViewModel
        val uiState = viewModel.uiStateFlow
        val args = viewModel.args
        val container = viewModel.container
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val value: BuildingUiState
        lateinit var policy: CachePolicy
        lateinit var loaded: FlagHolder
        lateinit var items: List<Any?>
        var outcome: Outcome? = null
        var page: Page<*>? = null
        var resumed: Any? = null
        // Steps: 1 first outcome, 2 cached page after a failure, 3 cached page without an outcome,
        // 4 network page, 5 page settled, 6 request next page, 7 next page received, 8 publish
        var step: Int
        // The resume points are 1 or 2 for the first outcome, 3 for a cache read after a failure
        // and 4 for a cache read after a null outcome. 5 is a network fetch after an empty cache,
        // and 6 is a further page. Each branch restores the locals that its call site saved.
        when (state.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                value = uiState.value as BuildingUiState
                // Publishes a changed copy of the current state before any fetch. The captured
                // value goes into first, so every later request uses the same query and category.
                val loading = BuildingUiState.copyWith(
                    value, null, false, null, false, null, 0, true, false, null, null, null, null, 4031,
                )
                uiState.updateState(null, loading)
                // The policy is read once and kept in second, because both cache reads on the
                // first-outcome path use it.
                policy = container.preferences.current().cachePolicy
                // With the cache enabled, the first attempt is a CachedFetchTask bounded by
                // timeoutOrNull at 3000 ms, so a slow attempt yields null. Otherwise the first
                // attempt is a direct fetch at offset 0.
                if (container.pageCache.isEnabled()) {
                    val task = CachedFetchTask(viewModel, value, null, 12.toByte())
                    first = value
                    second = policy
                    state = 1
                    val timed = SuspendHelpers.timeoutOrNull(3000L, task, this)
                    if (timed === suspended) {
                        return suspended
                    }
                    outcome = timed as Outcome?
                } else {
                    val api = container.pageApi
                    first = value
                    second = policy
                    state = 2
                    val fetched = api.fetchPage(args.id, value.query, value.category, 0, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    outcome = fetched as Outcome?
                }
                step = 1
            }
            1, 2 -> {
                policy = second as CachePolicy
                value = first as BuildingUiState
                ResultUtils.throwOnFailure(result)
                outcome = result as Outcome?
                step = 1
            }
            3 -> {
                loaded = third as FlagHolder
                value = first as BuildingUiState
                ResultUtils.throwOnFailure(result)
                resumed = result
                step = 2
            }
            4 -> {
                loaded = third as FlagHolder
                value = first as BuildingUiState
                ResultUtils.throwOnFailure(result)
                resumed = result
                step = 3
            }
            5 -> {
                loaded = third as FlagHolder
                value = first as BuildingUiState
                ResultUtils.throwOnFailure(result)
                resumed = result
                step = 4
            }
            6 -> {
                items = left as List<Any?>
                page = fourth as Page<*>
                value = first as BuildingUiState
                ResultUtils.throwOnFailure(result)
                resumed = result
                step = 7
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                1 -> {
                    loaded = FlagHolder()
                    // A Success counts as loaded even when its page is null. Step 5 then still
                    // goes to publish, because it also checks whether the page is null.
                    if (outcome is Success) {
                        page = outcome.value as Page<*>?
                        loaded.value = true
                        step = 5
                    } else if (outcome !is Failure) {
                        // Only Success, Failure and null are handled. Any other outcome type
                        // reaches WhenErrors.noBranch.
                        if (outcome != null) {
                            WhenErrors.noBranch()
                            return null
                        }
                        // A null outcome, as from a timeout, falls back to the cache. If the cache
                        // has nothing, step 3 then fetches from the network.
                        val cache = container.pageCache
                        first = value
                        second = null
                        third = loaded
                        state = 4
                        resumed = cache.loadPage(args.id, value.query, value.category, policy, this)
                        if (resumed === suspended) {
                            return suspended
                        }
                        step = 3
                    } else if (!outcome.error.allowsFallback()) {
                        page = null
                        step = 5
                    } else {
                        val cache = container.pageCache
                        first = value
                        second = null
                        third = loaded
                        state = 3
                        resumed = cache.loadPage(args.id, value.query, value.category, policy, this)
                        if (resumed === suspended) {
                            return suspended
                        }
                        step = 2
                    }
                }
                2 -> {
                    // A cached page found after a failure is published as it is, because loaded
                    // stays false.
                    page = resumed as Page<*>?
                    step = 5
                }
                3 -> {
                    page = resumed as Page<*>?
                    if (page != null) {
                        step = 5
                    } else {
                        val api = container.pageApi
                        first = value
                        second = null
                        third = loaded
                        state = 5
                        resumed = api.fetchPage(args.id, value.query, value.category, 0, this)
                        if (resumed === suspended) {
                            return suspended
                        }
                        step = 4
                    }
                }
                4 -> {
                    // A failed network outcome gives null here. The list is then published as
                    // empty.
                    page = (resumed as Outcome).getOrNull() as Page<*>?
                    if (page != null) {
                        loaded.value = true
                    }
                    step = 5
                }
                5 -> {
                    items = page?.items ?: NoItems.INSTANCE
                    // Further pages are fetched only for a page that came from the network. A
                    // cached page, or no page at all, goes straight to publish.
                    step = if (!loaded.value || page == null) 8 else 6
                }
                6 -> {
                    val current = page!!
                    // The offset is the number of items held so far. For example, with a total of
                    // 250, pages of 100, 100 and 50 bring the size to 250, and the loop stops. The
                    // list also stops growing once it holds 1000 or more items.
                    if (items.size < current.total && items.size < 1000) {
                        val api = container.pageApi
                        val size = items.size
                        first = value
                        second = null
                        third = null
                        // The page and items are saved in fourth and left, because the state-6
                        // resume reads them back from there.
                        fourth = current
                        left = items
                        state = 6
                        resumed = api.fetchPage(args.id, value.query, value.category, size, this)
                        if (resumed === suspended) {
                            return suspended
                        }
                        step = 7
                    } else {
                        step = 8
                    }
                }
                7 -> {
                    val next = (resumed as Outcome).getOrNull() as Page<*>?
                    step = 8
                    // A null or empty next page ends the paging. This stops the loop when the
                    // server returns nothing more.
                    if (next != null) {
                        val more = next.items
                        if (!more.isEmpty()) {
                            items = ListUtils.concat(items, more)
                            step = 6
                        }
                    }
                }
                else -> {
                    // Copies uiState.value as it is now, so changes made during the fetches are
                    // kept. The total falls back to 0 when there is no page.
                    uiState.updateState(
                        null,
                        BuildingUiState.copyWith(
                            uiState.value as BuildingUiState, null, false, null, false, items,
                            if (page != null) page.total else 0, false, page == null, null, null, null, null, 3855,
                        ),
                    )
                    return UnitValue.INSTANCE
                }
            }
        }
    }

    /**
     * For each pack id, resets its progress and takes that id's lock. It then looks up the entry,
     * and if the entry is still queued, downloading or updating, rewrites its status from what is
     * on disk. Every path that holds the lock releases it, including a thrown failure, which is
     * unlocked and rethrown.
     */
    private fun runOfflineSync(result: Any?): Any? {
        val store = right as OfflineStore
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        lateinit var ids: Iterator<*>
        lateinit var id: String
        lateinit var lock: SuspendLock
        lateinit var owner: OfflineStore
        var found: Any? = null
        // Steps: 0 take the next id, 1 look up its entry, 2 update a stale entry
        var step: Int
        // The resume points are 1 after the lock is acquired, 2 after the entry lookup and 3 after
        // the update. State 3 releases the lock and moves on to the next id.
        when (state.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                ids = (left as Set<*>).iterator()
                step = 0
            }
            1 -> {
                owner = fourth as OfflineStore
                lock = third as SuspendLock
                id = second as String
                ids = first as Iterator<*>
                ResultUtils.throwOnFailure(result)
                step = 1
            }
            2 -> {
                owner = fourth as OfflineStore
                lock = third as SuspendLock
                id = second as String
                ids = first as Iterator<*>
                try {
                    ResultUtils.throwOnFailure(result)
                    found = result
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                step = 2
            }
            3 -> {
                lock = third as SuspendLock
                ids = first as Iterator<*>
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                step = 0
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    if (!ids.hasNext()) {
                        return UnitValue.INSTANCE
                    }
                    id = ids.next() as String
                    // The progress is reset before the id's lock is taken.
                    store.updateProgress(id, null, 0L)
                    lock = DownloadLocks.forId(id)
                    first = ids
                    second = id
                    third = lock
                    fourth = store
                    state = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    owner = store
                    step = 1
                }
                1 -> {
                    try {
                        val dao = owner.dao()
                        first = ids
                        second = id
                        third = lock
                        fourth = owner
                        state = 2
                        found = dao.find(id, this)
                        if (found === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    step = 2
                }
                else -> {
                    try {
                        val entry = found as PackEntity?
                        if (entry != null) {
                            val status = entry.state
                            if (status == "queued" || status == "downloading" || status == "updating") {
                                val downloaded = owner.downloadedBytes(id)
                                val resumable = downloaded > 0L || owner.hasPartialFiles(id)
                                // A complete pack becomes ready. Bytes on disk or partial files
                                // make it paused, and none of these make it none. For example,
                                // 5000 downloaded bytes and an incomplete pack give paused.
                                val newStatus = if (owner.isComplete(id)) "ready" else if (resumable) "paused" else "none"
                                val dao = owner.dao()
                                // maxOf keeps the byte count from going backwards. A stored 8000
                                // and a measured 5000 give 8000.
                                val updated = PackEntity(
                                    entry.detail, entry.totalSize, maxOf(entry.downloadedBytes, downloaded), entry.installedAt, entry.id, entry.name, entry.kind, entry.bbox, newStatus, null, entry.updatedAt,
                                )
                                // Only the iterator and the lock are kept, because the state-3
                                // resume reads nothing else.
                                first = ids
                                second = null
                                third = lock
                                fourth = null
                                state = 3
                                if (dao.update(updated, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    // An entry that is missing, or in any other status, is not changed, but its
                    // lock is still released before the next id.
                    lock.unlock(null)
                    step = 0
                }
            }
        }
    }

    /**
     * Prepares the container first. It then runs ContextTask with the Context on the IO dispatcher
     * and writes the number it returns into the counter. Last, it refreshes the callback with a
     * snapshot of the host. Both the direct path and the state-2 resume end with the same two
     * writes.
     */
    private fun runPermissions(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val initializer = Initializer.INSTANCE
                val container = second as AppContainer
                state = 1
                if (initializer.prepare(container, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                val saved = first as LongState
                ResultUtils.throwOnFailure(result)
                // toLong drops any fraction, so a result of 2.7 is stored as 2.
                saved.longValue = (result as Number).toLong()
                (fourth as FriendCallback).refresh((left as ExtendedContext).snapshot())
                return UnitValue.INSTANCE
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val counter = right as LongState
        val context = third as Context
        // The counter is saved in first, because the state-2 resume reads it from there and not
        // from right.
        first = counter
        state = 2
        val measured = Dispatch.runOn(IoDispatcher.INSTANCE, ContextTask(3.toByte(), null, context), this)
        if (measured === suspended) {
            return suspended
        }
        counter.longValue = (measured as Number).toLong()
        (fourth as FriendCallback).refresh((left as ExtendedContext).snapshot())
        return UnitValue.INSTANCE
    }

    /**
     * Fetches a status from the repository and shows it through the callback. It then applies the
     * settings together with both install flags.
     */
    private fun runGeneric(result: Any?): Any? {
        // These arguments are read before the state switch, because this kind never overwrites
        // first or second.
        val repository = first as AuthRepository
        val host = second as ExtendedContext
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val fetched: Any?
        when (state.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                state = 1
                fetched = repository.fetchStatus(this)
                if (fetched === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                fetched = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome = fetched as Outcome?
        val callback = third as FriendCallback
        // The text comes from host.getText with the integer carried by a Success. A Failure or a
        // null outcome passes null as the text.
        val success = if (outcome is Success) outcome else null
        SuspendHelpers.showOutcome(
            callback,
            host,
            outcome,
            if (success != null) host.getText((success.value as Number).toInt()) else null,
        )
        val settings = fourth as SettingsHolder
        val flag = left as InstallFlag
        val otherFlag = right as InstallFlag
        // State 2 is set before the call, so a resume after applySettings suspends only checks the
        // result and returns Unit.
        state = 2
        if (SuspendHelpers.applySettings(repository, settings, host, flag, otherFlag, this) !== suspended) {
            return UnitValue.INSTANCE
        }
        return suspended
    }
}
