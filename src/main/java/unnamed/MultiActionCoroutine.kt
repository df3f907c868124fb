/*
 * Runs one of several suspendable actions chosen by caseIndex: launching work for each element of
 * a channel, submitting a building address edit, fetching a friend's ETA, removing or updating a
 * friend, processing offline packs, running three blocks through vr0.X, recovering a corrupted
 * pack under a lock, submitting a place, and deleting an account session. Each constructor stores
 * its captured values in the slots and fixes caseIndex. create copies those slots into a fresh
 * instance for the same case, and invoke runs that copy's body at once. Before each suspending
 * call a body stores what it needs in the slots and sets started, so a later invokeSuspend call
 * takes the resume branch instead of starting over.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import tm.takmyn.core.model.AccountSession
import tm.takmyn.core.model.BuildingDetails
import tm.takmyn.core.model.EditRequest
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendPatch
import tm.takmyn.core.model.PackInfo
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.offline.OfflinePackManager

/**
 * Several coroutine bodies sharing one class. [caseIndex] picks the body; the slots hold
 * the values each body captured and the state it keeps across suspensions.
 */
class MultiActionCoroutine : qv4, wk1 {

    /** True once the body has suspended, so the next call resumes it. */
    @JvmField
    var started = false

    /**
     * Fixed at construction and read by both create and invokeSuspend. Any value that create does
     * not match is rebuilt with index 11, which invokeSuspend handles in its else branch.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * What each slot holds depends on caseIndex. In case 3 this slot is filled only just before
     * suspending, while in cases 4, 5 and the else case it holds the cu2 flag that is reset on
     * exit.
     */
    @JvmField
    var slotL: Any? = null

    @JvmField
    var slotH: Any? = null

    @JvmField
    var slotI: Any? = null

    @JvmField
    var slotJ: Any? = null

    @JvmField
    var slotK: Any? = null

    /**
     * The only immutable slot. Every constructor sets it, and no body overwrites it.
     */
    @JvmField
    val slotM: Any?

    constructor(
        submitter: PlaceSubmitter,
        text: String,
        items: ArrayList<*>,
        place: PlaceRef,
        source: bl3,
        strings: LocalizedStrings,
        completion: vg0?
    ) : super(2, completion) {
        // Case 10 keeps source in slotL, and the body reads its b field as the detail passed to
        // submit.
        caseIndex = 10
        slotH = submitter
        slotI = text
        slotJ = items
        slotK = place
        slotL = source
        slotM = strings
    }

    constructor(
        state: InstallFlag,
        source: AppContainer,
        uri: Uri,
        service: AuthRepository,
        messages: FriendCallback,
        strings: ExtendedContext,
        completion: vg0?
    ) : super(2, completion) {
        caseIndex = 7
        slotL = state
        slotH = source
        slotI = uri
        slotJ = service
        slotK = messages
        slotM = strings
    }

    constructor(
        location: Point?,
        repository: FriendsRepository,
        friend: Friend,
        currentLocation: ds4,
        eta: cu2,
        completion: vg0?
    ) : super(2, completion) {
        // slotL stays null here. The body puts the ETA target there only just before it suspends.
        caseIndex = 3
        slotH = location
        slotI = repository
        slotJ = friend
        slotK = currentLocation
        slotM = eta
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: vg0?,
        index: Byte
    ) : super(2, completion) {
        // Used for cases 0 and 6, which take their four captured values in slotJ to slotM. For
        // case 0, create also places the incoming value in slotI, and the body reads that value as
        // its scope.
        caseIndex = index
        slotJ = first
        slotK = second
        slotL = third
        slotM = fourth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        state: cu2,
        completion: vg0?,
        index: Byte
    ) : super(2, completion) {
        // Used for cases 4, 5 and the else case, with state kept in slotL. That state is the flag
        // or set each of those bodies updates on both the normal and the throwing path.
        caseIndex = index
        slotH = first
        slotI = second
        slotJ = third
        slotK = fourth
        slotM = fifth
        slotL = state
    }

    constructor(name: String, manager: PackRegistry2, completion: vg0?) : super(2, completion) {
        // Case 9 starts with only slotL and slotM set. The body fills slotH, slotJ and slotK when
        // it first runs.
        caseIndex = 9
        slotL = name
        slotM = manager
    }

    constructor(
        details: BuildingDetails,
        callback: lu,
        screen: jv,
        street: String,
        houseNumber: String,
        completion: vg0?
    ) : super(2, completion) {
        // slotH is left empty here. Case 1 stores the callback in it before suspending.
        caseIndex = 1
        slotI = details
        slotJ = callback
        slotK = screen
        slotL = street
        slotM = houseNumber
    }

    /**
     * Rebuilds an instance for the same case from the captured slots, so each run starts with
     * started set to false. Only cases 0 and 9 keep value, storing it in slotI of the new
     * instance.
     */
    override fun create(value: Any?, completion: vg0): vg0 {
        when (caseIndex.toInt()) {
            0 -> {
                val coroutine = MultiActionCoroutine(slotJ, slotK, slotL, slotM, completion, 0)
                coroutine.slotI = value
                return coroutine
            }
            1 -> return MultiActionCoroutine(
                slotI as BuildingDetails, slotJ as lu, slotK as jv, slotL as String, slotM as String, completion
            )
            3 -> return MultiActionCoroutine(
                slotH as Point?, slotI as FriendsRepository, slotJ as Friend, slotK as ds4, slotM as cu2, completion
            )
            // slotL is cast back to cu2 so that the same state object is carried into the copy,
            // and cases 5 and 11 do the same.
            4 -> return MultiActionCoroutine(slotH, slotI, slotJ, slotK, slotM, slotL as cu2, completion, 4)
            5 -> return MultiActionCoroutine(slotH, slotI, slotJ, slotK, slotM, slotL as cu2, completion, 5)
            6 -> return MultiActionCoroutine(slotJ, slotK, slotL, slotM, completion, 6)
            7 -> return MultiActionCoroutine(
                slotL as cu2,
                slotH as AppContainer,
                slotI as Uri,
                slotJ as AuthRepository,
                slotK as FriendCallback,
                slotM as ExtendedContext,
                completion
            )
            9 -> {
                val coroutine = MultiActionCoroutine(slotL as String, slotM as PackRegistry2, completion)
                coroutine.slotI = value
                return coroutine
            }
            10 -> return MultiActionCoroutine(
                slotH as PlaceSubmitter,
                slotI as String,
                slotJ as ArrayList<*>,
                slotK as PlaceRef,
                slotL as bl3,
                slotM as LocalizedStrings,
                completion
            )
            else -> return MultiActionCoroutine(slotH, slotI, slotJ, slotK, slotM, slotL as cu2, completion, 11)
        }
    }

    /**
     * p2 must be a vg0, or the cast throws. The new instance's body runs immediately with te5.a as
     * its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as vg0) as MultiActionCoroutine).invokeSuspend(te5.a)

    // The library resumes through this one; it hands the raw value to the body below.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.raw())

    /**
     * Each branch checks started. When it is false, the branch reads the captured slots and makes
     * its first suspending call. When it is true, result holds the answer to the call that
     * suspended. A call returning the suspended marker makes the body return that marker at once.
     */
    @JvmName("invokeBody")
    public fun invokeSuspend(result: Any?): Any? {
        val suspended = hi0.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                val channel = slotJ as e30
                val iterator: tt
                val scope: gi0
                var hasNext: Any?
                if (started) {
                    iterator = slotH as tt
                    scope = slotI as gi0
                    pt0.S(result)
                    hasNext = result
                } else {
                    pt0.S(result)
                    scope = slotI as gi0
                    // The iterator comes from channel.iterator(), and its b call is what may
                    // suspend.
                    iterator = tt.of(channel.iterator())
                    // Scope and iterator are stored before suspending because the resume branch
                    // restores them from slotI and slotH.
                    slotI = scope
                    slotH = iterator
                    started = true
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) return suspended
                }
                // hasNext is the value returned by iterator.b, either directly or as the resumed
                // result, and the loop ends once it is false.
                while (hasNext as Boolean) {
                    val next = iterator.c()
                    // Prefer the newest element still queued, if there is one
                    val latest = q30.a(channel.l())
                    // If q30.a returns a non-null value, that value replaces the element just
                    // taken, and the launched job receives it.
                    val value = latest ?: next
                    // Each pass launches one job in scope, built from the chosen value and slots
                    // K, L and M. The loop then asks for the next element without waiting for that
                    // job.
                    b14.x(scope, null, null, t3(value, slotK, slotL, slotM, null, 2), 3)
                    slotI = scope
                    slotH = iterator
                    started = true
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) return suspended
                }
                return te5.a
            }
            1 -> {
                val details = slotI as BuildingDetails
                val callback: lu
                val response: Any?
                if (started) {
                    callback = slotH as lu
                    pt0.S(result)
                    response = result
                } else {
                    pt0.S(result)
                    val id = details.id
                    val street = slotL as String
                    val houseNumber = slotM as String
                    // A LinkedHashMap keeps street ahead of housenumber in the tag object.
                    val tags = LinkedHashMap<String, JsonElement>()
                    // Each input string goes through nt4.s0 and toString before l32.b wraps it as
                    // a JSON element.
                    tags["street"] = l32.b(nt4.s0(street).toString())
                    tags["housenumber"] = l32.b(nt4.s0(houseNumber).toString())
                    val request = EditRequest(
                        "building",
                        "building",
                        id,
                        JsonObject(tags),
                        null, details.latitude, details.longitude
                    )
                    callback = slotJ as lu
                    val editor = gs0.D((slotK as jv).b).i
                    // The resume branch reads the callback from slotH.
                    slotH = callback
                    started = true
                    response = editor.submit(request, this)
                    if (response === suspended) return suspended
                }
                // The callback receives either the direct response or, after a resume, the resumed
                // result.
                callback.e(response)
                return te5.a
            }
            3 -> {
                val target: cu2
                if (started) {
                    target = slotL as cu2
                    pt0.S(result)
                    target.setValue(result)
                } else {
                    pt0.S(result)
                    // The fetch is skipped when the current location from slotK is null or when
                    // the point captured in slotH is null, and in that case the target is left
                    // unchanged. Only the current location is sent with the request.
                    val location = (slotK as ds4).getValue() as Point?
                    if (location != null && slotH != null) {
                        target = slotM as cu2
                        val repository = slotI as FriendsRepository
                        val friendId = (slotJ as Friend).id
                        // The target is saved so that the resume branch can set the resumed ETA on
                        // it.
                        slotL = target
                        started = true
                        val eta = repository.fetchEta(friendId, location, this)
                        if (eta === suspended) return suspended
                        target.setValue(eta)
                    }
                }
                return te5.a
            }
            4 -> {
                val navigator = slotM as cy2
                val loading = slotL as cu2
                val resumed = started
                // pt0.S runs once on either path, here on a first run and at the resumed branch
                // otherwise.
                if (!resumed) pt0.S(result)
                val error = try {
                    val outcome = if (resumed) {
                        pt0.S(result)
                        result
                    } else {
                        val repository = slotH as FriendsRepository
                        val friendId = (slotI as Friend).id
                        started = true
                        val response = repository.removeFriend(friendId, this)
                        if (response === suspended) return suspended
                        response
                    }
                    // Any response that is neither null nor an ApiError makes this cast throw
                    // ClassCastException, which the catch below still handles by resetting the
                    // flag.
                    outcome as ApiError?
                } catch (e: Throwable) {
                    // The flag is reset and the error is rethrown for any Throwable, including
                    // cancellation.
                    loading.setValue(false)
                    throw e
                }
                loading.setValue(false)
                // A non-null error is turned into a message through slotK and then shown. Only a
                // null error leads to the two navigator calls.
                if (error != null) {
                    (slotJ as FriendCallback).show(error.toMessage(slotK as ExtendedContext))
                } else {
                    navigator.a()
                    navigator.a()
                }
                return te5.a
            }
            5 -> {
                val loading = slotL as cu2
                val resumed = started
                if (!resumed) pt0.S(result)
                try {
                    val outcome = if (resumed) {
                        pt0.S(result)
                        result
                    } else {
                        val repository = slotH as FriendsRepository
                        val friendId = (slotI as Friend).id
                        val patch = slotJ as FriendPatch
                        started = true
                        val response = repository.updateFriend(friendId, patch, this)
                        if (response === suspended) return suspended
                        response
                    }
                    // The error message is shown inside the try, so loading is reset to false even
                    // if showing the message throws.
                    val error = outcome as ApiError?
                    if (error != null) {
                        (slotK as FriendCallback).show(error.toMessage(slotM as ExtendedContext))
                    }
                } catch (e: Throwable) {
                    loading.setValue(false)
                    throw e
                }
                loading.setValue(false)
                return te5.a
            }
            6 -> {
                val packs = slotJ as List<*>
                val iterator: Iterator<*>
                val manager: OfflinePackManager
                // On resume, the saved iterator is already past the pack whose processing
                // suspended, so the loop continues with the next pack. The resumed result is not
                // inspected.
                if (started) {
                    iterator = slotI as Iterator<*>
                    manager = slotH as OfflinePackManager
                    pt0.S(result)
                } else {
                    pt0.S(result)
                    manager = slotM as OfflinePackManager
                    iterator = packs.iterator()
                }
                while (iterator.hasNext()) {
                    val info = iterator.next() as PackInfo
                    // Manager and iterator are saved on every pass because any processPack call
                    // may suspend.
                    slotH = manager
                    slotI = iterator
                    started = true
                    if (manager.processPack(info, false, this) === suspended) return suspended
                }
                val messages = slotK as FriendCallback
                val strings = slotL as ExtendedContext
                // For exactly one pack, the message names that pack through packProcessed. For an
                // empty list, or for two or more packs, packsProcessed is shown.
                messages.show(
                    if (packs.size == 1) strings.packProcessed((packs[0] as PackInfo).packName) else strings.packsProcessed()
                )
                return te5.a
            }
            7 -> {
                if (started) {
                    pt0.S(result)
                } else {
                    pt0.S(result)
                    val state = slotL as cu2
                    started = true
                    // The body finishes when vr0.X returns a value other than the suspended
                    // marker, or when it is resumed. Nothing is done with the outcome.
                    val outcome = vr0.X(
                        nm3(state, 11),
                        vi3(state, 5),
                        sr3(
                            slotH as AppContainer,
                            slotI as Uri,
                            slotJ as AuthRepository,
                            slotK as FriendCallback,
                            slotM as ExtendedContext,
                            null
                        ),
                        this
                    )
                    if (outcome === suspended) return suspended
                }
                return te5.a
            }
            9 -> {
                val name: String
                val manager: PackRegistry2
                val lock: pu2
                if (started) {
                    name = slotK as String
                    manager = slotJ as PackRegistry2
                    lock = slotH as pu2
                    pt0.S(result)
                } else {
                    pt0.S(result)
                    // The lock object is obtained from the pack name, and lock.e may suspend
                    // before the work below starts.
                    lock = l93.a(slotL as String)
                    manager = slotM as PackRegistry2
                    name = slotL as String
                    slotH = lock
                    slotJ = manager
                    slotK = name
                    started = true
                    if (lock.e(this) === suspended) return suspended
                }
                var ready = false
                try {
                    // Only a pack listed in corruptedPacks is handled. Otherwise ready stays false
                    // and no listener is notified.
                    if (manager.corruptedPacks.contains(name)) {
                        manager.disabledPacks.add(name)
                        manager.evictPack(name)
                        try {
                            manager.deletePackDir(name)
                        } catch (e: Throwable) {
                            // Failures here are ignored
                        }
                        // The pack is disabled, evicted and has its directory deleted before
                        // rescan. A failed delete does not stop the steps that follow.
                        manager.rescan()
                        val required = PackRegistry2.PACK_FILE_TYPES
                        // The pack is enabled again only when none of the required file types
                        // exists as a file for it. For example, if any single type's file remains,
                        // the pack stays disabled.
                        if (required.none { manager.getPackFile(name, it as String).isFile }) {
                            manager.disabledPacks.remove(name)
                        }
                        ready = true
                    }
                } finally {
                    // lock.h(null) runs in finally, so it runs even when the pack handling throws.
                    lock.h(null)
                }
                // The listener is notified after the finally block, so the notification happens
                // after lock.h(null).
                if (ready) {
                    val listener = (slotM as PackRegistry2).updateListener
                    if (listener != null) {
                        listener.invoke(slotL as String)
                    } else {
                        (slotM as PackRegistry2).pendingRemovals.add(slotL as String)
                        // A listener may have been set meanwhile
                        val lateListener = (slotM as PackRegistry2).updateListener
                        // pendingRemovals.remove returns true only if the name is still queued, so
                        // the late listener gets the name only if nothing else has taken it out
                        // first.
                        if (lateListener != null) {
                            val owner = slotM as PackRegistry2
                            val pendingName = slotL as String
                            if (owner.pendingRemovals.remove(pendingName)) {
                                lateListener.invoke(pendingName)
                            }
                        }
                    }
                }
                return te5.a
            }
            10 -> {
                val submitter = slotH as PlaceSubmitter
                val resumed = started
                if (!resumed) pt0.S(result)
                try {
                    if (resumed) {
                        pt0.S(result)
                    } else {
                        val target = slotH as PlaceSubmitter
                        val text = slotI as String
                        val items = slotJ as ArrayList<*>
                        val place = slotK as PlaceRef
                        val detail = (slotL as bl3).b
                        val strings = slotM as LocalizedStrings
                        // The lb callback is built from the same strings object that is also
                        // passed to submit.
                        val callback = lb(strings)
                        started = true
                        if (target.submit(text, items, place, detail, callback, strings, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // isSubmitting is cleared on both the failing and the normal path, so no
                    // exception from submit leaves it set.
                    submitter.isSubmitting = false
                    throw e
                }
                submitter.isSubmitting = false
                return te5.a
            }
            else -> {
                // pending is read as a Set and replaced with fj4.w of that set and this session's
                // id. This happens on both paths below.
                val pending = slotL as cu2
                val session = slotI as AccountSession
                val sessionId = session.id
                val resumed = started
                if (!resumed) pt0.S(result)
                try {
                    val outcome = if (resumed) {
                        pt0.S(result)
                        result
                    } else {
                        val service = slotH as AuthRepository
                        started = true
                        // The request path is built from the session id, so an id of abc gives
                        // v1/me/sessions/abc.
                        val response = service.api.client.delete("v1/me/sessions/" + sessionId, this)
                        if (response === suspended) return suspended
                        response
                    }
                    // A response that is not an ApiResult makes this cast throw, which reaches the
                    // catch below.
                    val response = outcome as ApiResult<*>
                    // handleResult is called for every response, whether it succeeded or failed.
                    handleResult(slotK as FriendCallback, slotM as ExtendedContext, response, null)
                    // The session is removed from the vp4 in slotJ only after an ApiSuccess.
                    if (response is ApiSuccess) {
                        (slotJ as vp4).remove(session)
                    }
                } catch (e: Throwable) {
                    pending.setValue(fj4.w(pending.getValue() as Set<*>, sessionId))
                    throw e
                }
                pending.setValue(fj4.w(pending.getValue() as Set<*>, sessionId))
                return te5.a
            }
        }
    }
}
