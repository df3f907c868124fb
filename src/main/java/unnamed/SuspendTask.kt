/*
 * Runs the suspending work behind several screens and services as resumable state machines inside
 * one coroutine object. This covers branch, weather and traffic loading, reverse geocoding,
 * profile language updates, APK downloads, host probing, place lists, pending-data sync and review
 * submission. Each start goes through invoke, which calls create to build a fresh task of the same
 * kind with the captured fields copied, then runs invokeSuspend, which picks a body by kind.
 * Before every call that may suspend, a body stores the step to continue at in resumeLabel and
 * parks any locals it still needs in primary or secondary, so the resume can re-enter at the right
 * step. Results go into shared state holders, and many bodies fall back from the online API to an
 * offline index or cache.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import tm.takmyn.core.model.AppConfig
import tm.takmyn.core.model.BuildingDetails
import tm.takmyn.core.model.City
import tm.takmyn.core.model.GeoAt
import tm.takmyn.core.model.GeoReverse
import tm.takmyn.core.model.Items
import tm.takmyn.core.model.NewReview
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.Page
import tm.takmyn.core.model.Photo
import tm.takmyn.core.model.Review
import tm.takmyn.core.model.TrafficScore
import tm.takmyn.core.model.TransitRouteSummary
import tm.takmyn.core.model.UpdateMeRequest
import tm.takmyn.core.model.User
import tm.takmyn.core.model.Weather
import tm.takmyn.core.net.hosts.HostProber
import tm.takmyn.data.DataRepository
import tm.takmyn.update.ApkReleaseInfo
import tm.takmyn.update.UpdateManager

/**
 * Coroutine bodies of several screens and services in one class. [kind] selects the body,
 * [primary], [secondary] and [payload] hold its captured values and [resumeLabel] the point
 * at which it resumes.
 */
class SuspendTask(
    @JvmField val kind: Byte,
    completion: vg0?,
    @JvmField val payload: Any?
) : qv4(2, completion), wk1 {

    /**
     * Each body writes this just before a call that may suspend, so the resume can skip the steps
     * already done; a fresh task from create starts at 0, the setup branch of every body.
     */
    @JvmField
    var resumeLabel: Byte = 0

    /**
     * Besides captured values, bodies park locals here across suspension, such as the map center
     * in the branch lookup or the ApiFailure in the transit body, and set it back to null before
     * later calls that no longer need it.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds a captured value in some kinds, such as the view model of the building and review
     * bodies or the token in kind 1, and a parked local in others, such as the City while the
     * weather request is pending.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Builds a kind 1 task in the layout its body reads: repository in primary, token in
     * secondary, language in payload.
     */
    constructor(
        repository: AccountRepository,
        language: AppLanguage,
        token: String,
        completion: vg0?
    ) : this(1, completion, language) {
        primary = repository
        secondary = token
    }

    /**
     * Used by kinds whose body needs only secondary and payload at the start; primary stays null
     * until create fills it from its value argument or the body parks a local there.
     */
    constructor(
        secondary: Any?,
        payload: Any?,
        completion: vg0?,
        kind: Byte
    ) : this(kind, completion, payload) {
        this.secondary = secondary
    }

    /**
     * Used when all three captured values must carry over; create calls it for kinds 0, 9, 13 and
     * 17 so primary reaches the fresh task.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        payload: Any?,
        completion: vg0?,
        kind: Byte
    ) : this(kind, completion, payload) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Every run starts from a new task, so resumeLabel is 0 and no parked local from an earlier
     * run is seen. Kinds 11 and 19 take value as primary, which their bodies read as the scope,
     * and kind 14 takes it as secondary, read as the MapCamera. Any kind not listed, 24 included,
     * becomes a kind 24 task.
     */
    override fun create(
        value: Any?,
        completion: vg0
    ): vg0 {
        return when (kind.toInt()) {
            0 -> SuspendTask(primary, secondary, payload, completion, 0)
            // Kind 1 goes back through its typed constructor, so the stored values are cast to the
            // parameter types that constructor expects.
            1 -> SuspendTask(primary as AccountRepository, payload as AppLanguage, secondary as String, completion)
            4 -> SuspendTask(4, completion, payload)
            5 -> SuspendTask(secondary, payload, completion, 5)
            7 -> SuspendTask(secondary, payload, completion, 7)
            9 -> SuspendTask(primary, secondary, payload, completion, 9)
            10 -> SuspendTask(10, completion, payload)
            11 -> SuspendTask(secondary, payload, completion, 11).also { it.primary = value }
            12 -> SuspendTask(12, completion, payload)
            13 -> SuspendTask(primary, secondary, payload, completion, 13)
            14 -> SuspendTask(14, completion, payload).also { it.secondary = value }
            15 -> SuspendTask(15, completion, payload)
            16 -> SuspendTask(secondary, payload, completion, 16)
            17 -> SuspendTask(primary, secondary, payload, completion, 17)
            19 -> SuspendTask(secondary, payload, completion, 19).also { it.primary = value }
            20 -> SuspendTask(secondary, payload, completion, 20)
            21 -> SuspendTask(21, completion, payload)
            else -> SuspendTask(secondary, payload, completion, 24)
        }
    }

    override fun invoke(
        status: Any?,
        throwable: Any?
    ): Any? {
        // status goes to create as value and throwable is cast to the completion; the new task
        // then runs its first step with te5.a as the incoming result.
        val task = create(status, throwable as vg0) as SuspendTask
        if (kind.toInt() == 9) {
            // The host probe loop never completes on its own.
            task.invokeSuspend(te5.a)
            // The first run's own return value is dropped here, so for kind 9 the caller always
            // receives the suspension marker.
            return hi0.COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(te5.a)
    }

    /**
     * Dispatches on kind. Each branch is a state machine keyed on resumeLabel. It returns the
     * suspension marker when a call suspended, and null after reporting a label the body does not
     * know.
     */
    // The library resumes through this one; it hands the raw value to the body below.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.raw())

    /**
     * Result<Any?> is an inline class and erases to Object, so without a distinct JVM name this
     * overload would clash with the Result-taking override that forwards to it.
     */
    @JvmName("invokeBody")
    fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 sends the string in secondary as the second UpdateMeRequest argument;
                // when the response yields a User it is saved under the token held in payload. A
                // failed response, or one with no user, saves nothing and the body still
                // completes.
                val repository = primary as AccountRepository
                val suspended = hi0.COROUTINE_SUSPENDED
                val response: Any?
                when (resumeLabel.toInt()) {
                    0 -> {
                        pt0.S(result)
                        val api = repository.api
                        val request = UpdateMeRequest(null, secondary as String, null, 5)
                        // Label 1 resumes with the API result at the shared step after this when;
                        // label 2 means saveUser already ran and only completion remains.
                        resumeLabel = 1
                        response = api.updateMe(request, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        pt0.S(result)
                        response = result
                    }
                    2 -> {
                        pt0.S(result)
                        return te5.a
                    }
                    else -> {
                        l8.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val user = (response as ApiResult<*>).getOrNull() as User?
                if (user != null) {
                    val token = payload as String
                    resumeLabel = 2
                    if (repository.saveUser(token, user, this) === suspended) return suspended
                }
                return te5.a
            }
            1 -> {
                // Same flow as kind 0 with the roles swapped: the request carries the language
                // code from payload, and the token used for saveUser comes from secondary.
                val repository = primary as AccountRepository
                val suspended = hi0.COROUTINE_SUSPENDED
                val response: Any?
                when (resumeLabel.toInt()) {
                    0 -> {
                        pt0.S(result)
                        val api = repository.api
                        val request = UpdateMeRequest(null, (payload as AppLanguage).code, null, 5)
                        resumeLabel = 1
                        response = api.updateMe(request, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        pt0.S(result)
                        response = result
                    }
                    2 -> {
                        pt0.S(result)
                        return te5.a
                    }
                    else -> {
                        l8.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val user = (response as ApiResult<*>).getOrNull() as User?
                if (user != null) {
                    val token = secondary as String
                    resumeLabel = 2
                    if (repository.saveUser(token, user, this) === suspended) return suspended
                }
                return te5.a
            }
            4 -> {
                // Kind 4 loads the branches of viewModel.orgId around a center point and publishes
                // them as BranchesState, with an offline fallback for network errors. When
                // showOnMap is set, the items also go to the map and placedOnMap is set.
                val viewModel = payload as BranchesViewModel
                val state = viewModel.state
                val graph = viewModel.graph
                val suspended = hi0.COROUTINE_SUSPENDED
                val failure: ApiFailure
                val offlinePage: Page<*>?
                if (resumeLabel.toInt() == 2) {
                    failure = secondary as ApiFailure
                    pt0.S(result)
                    offlinePage = result as Page<*>?
                } else {
                    val center: Coordinates
                    val response: Any?
                    when (resumeLabel.toInt()) {
                        0 -> {
                            pt0.S(result)
                            state.n(null, BranchesState(true, null, 0, null, 14))
                            // The center prefers the last known device location and otherwise
                            // takes the map camera center. It is parked in primary because the
                            // request below may suspend and the offline fallback still needs it.
                            val lastKnown = graph.location.lastKnown()
                            center = lastKnown ?: (graph.map().camera.state.value as MapCamera).center
                            val api = graph.api
                            primary = center
                            resumeLabel = 1
                            val client = api.client
                            val path = ur0.h(viewModel.orgId, "v1/orgs/", "/branches")
                            // The query asks for at most 100 branches from offset 0, so only the
                            // first page around the center is fetched.
                            val query = bk.k0(
                                arrayOf(
                                    pd3("lat", center.lat),
                                    pd3("lon", center.lon),
                                    pd3("limit", 100),
                                    pd3("offset", 0)
                                )
                            )
                            response = ApiClient.execute(
                                client,
                                client.request("GET", path, query, null),
                                Page.serializer(OrgShort.serializer()),
                                null,
                                this,
                                12
                            )
                            if (response === suspended) return suspended
                        }
                        1 -> {
                            center = primary as Coordinates
                            pt0.S(result)
                            response = result
                        }
                        else -> {
                            l8.h("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A success replaces the list state with the page items and total and ends the
                    // body; the offline path is not tried.
                    if (response is ApiSuccess) {
                        val page = response.data as Page<*>
                        state.n(null, BranchesState(false, page.items, page.total, null, 8))
                        if (viewModel.showOnMap) {
                            viewModel.placedOnMap = true
                            graph.map().showPlaces(page.items, true, null, viewModel)
                        }
                        return te5.a
                    }
                    if (response !is ApiFailure) {
                        sw.d()
                        return null
                    }
                    failure = response
                    // Only a network error with a ready offline index tries loadOffline. Any other
                    // error goes straight to the error state; for example, a server error keeps
                    // offlinePage null and publishes failure.error.
                    if (!failure.error.isNetwork() || !graph.offline.isReady()) {
                        offlinePage = null
                    } else {
                        // center is passed to loadOffline directly and is not read after the
                        // resume, so primary is cleared. The failure is kept for the case where
                        // the offline page comes back null.
                        primary = null
                        secondary = failure
                        resumeLabel = 2
                        val loaded = viewModel.loadOffline(center.lat, center.lon, this)
                        if (loaded === suspended) return suspended
                        offlinePage = loaded as Page<*>?
                    }
                }
                // A non-null offline page is shown exactly like an online one, including the map
                // placement, and the network error is not published.
                if (offlinePage != null) {
                    state.n(null, BranchesState(false, offlinePage.items, offlinePage.total, null, 8))
                    if (viewModel.showOnMap) {
                        viewModel.placedOnMap = true
                        graph.map().showPlaces(offlinePage.items, true, null, viewModel)
                    }
                } else {
                    state.n(null, BranchesState(false, null, 0, failure.error, 6))
                }
                return te5.a
            }
            5 -> {
                val unit = te5.a
                // Kind 5 finds the address at the building's coordinates and writes it into the
                // building state. With the offline index not ready, it calls the API's geoAt
                // directly. With it ready, it passes q(viewModel, details, null, 11) and 3000L to
                // lk4.w and tries other sources when that gives a network failure or null. Labels
                // 1 and 2 mark which of these two first calls is pending.
                val details = payload as BuildingDetails
                val viewModel = secondary as BuildingViewModel
                val graph = viewModel.graph
                val suspended = hi0.COROUTINE_SUSPENDED
                var at: GeoAt? = null
                // Set once `at` holds the final lookup result.
                var resolved = false
                var offlineResult: Any? = null
                when (resumeLabel.toInt()) {
                    0, 1, 2 -> {
                        val language: AppLanguage
                        val response: ApiResult<*>?
                        if (resumeLabel.toInt() == 0) {
                            pt0.S(result)
                            language = graph.settings.current().language
                            val pending: Any?
                            if (!graph.offline.isReady()) {
                                val api = graph.api
                                primary = language
                                resumeLabel = 2
                                pending = api.geoAt(details.lat, details.lon, 18.0, this)
                            } else {
                                val lookup = q(viewModel, details, null, 11)
                                primary = language
                                resumeLabel = 1
                                pending = lk4.w(3000L, lookup, this)
                            }
                            if (pending === suspended) return suspended
                            response = pending as ApiResult<*>?
                        } else {
                            language = primary as AppLanguage
                            pt0.S(result)
                            response = result as ApiResult<*>?
                        }
                        // A success ends the search. A failure with a network error asks the
                        // offline geoAt once under label 3, while any other failure ends with no
                        // address and no state change.
                        if (response is ApiSuccess) {
                            at = response.data as GeoAt?
                            resolved = true
                        } else if (response is ApiFailure) {
                            if (response.error.isNetwork()) {
                                primary = null
                                resumeLabel = 3
                                val found = graph.offline.geoAt(details.lat, details.lon, language, this)
                                if (found === suspended) return suspended
                                at = found as GeoAt?
                            }
                            resolved = true
                        } else if (response != null) {
                            sw.d()
                            return null
                        } else {
                            // The online lookup timed out: ask the offline index.
                            primary = null
                            resumeLabel = 4
                            // Label 4 marks this path as still unresolved: a null offline answer
                            // leads to one more online request further down.
                            offlineResult = graph.offline.geoAt(details.lat, details.lon, language, this)
                            if (offlineResult === suspended) return suspended
                        }
                    }
                    3 -> {
                        pt0.S(result)
                        // Label 3 is the offline answer after a network failure; whatever it
                        // holds, null included, is final.
                        at = result as GeoAt?
                        resolved = true
                    }
                    4 -> {
                        pt0.S(result)
                        offlineResult = result
                    }
                    5 -> {
                        pt0.S(result)
                        // Label 5 is the last online request; a failed response becomes null and
                        // no state is written.
                        at = (result as ApiResult<*>).getOrNull() as GeoAt?
                        resolved = true
                    }
                    else -> {
                        l8.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only from the null-response path. Example: the offline index is ready,
                // the first lookup gives null, and the offline geoAt gives null, so the API's
                // geoAt is called under label 5 and its answer, possibly null, is final.
                if (!resolved) {
                    at = offlineResult as GeoAt?
                    if (at == null) {
                        val api = graph.api
                        primary = null
                        resumeLabel = 5
                        val online = api.geoAt(details.lat, details.lon, 18.0, this)
                        if (online === suspended) return suspended
                        at = (online as ApiResult<*>).getOrNull() as GeoAt?
                    }
                }
                if (at != null) {
                    val building = at.building
                    val buildingId: Long? = if (building != null) building.id else null
                    val detailsId = details.id
                    val address: String?
                    if (buildingId == null || buildingId != detailsId) {
                        address = if (buildingId == null) at.address else null
                    } else {
                        address = at.buildingAddress
                    }
                    val state = viewModel.uiStateFlow
                    // Only the address argument varies between runs; a blank address per nt4.X is
                    // passed as null just like a missing one.
                    state.n(
                        null,
                        BuildingState.withChanges(
                            state.value as BuildingState, null, false, null, false, null, 0, false, false,
                            null, null, null, if (address != null && !nt4.X(address)) address else null, 2047
                        )
                    )
                }
                return unit
            }
            7 -> {
                // Kind 7 downloads the APK for info and reports progress through the update
                // manager's state: downloaded, failed with a reason, or interrupted with a byte
                // count. A finished download installs at once when canInstall allows it.
                val info = payload as ApkReleaseInfo
                val manager = secondary as UpdateManager
                val updateState = gs4.of(manager.mutableState)!!
                val suspended = hi0.COROUTINE_SUSPENDED
                val cancellation: CancellationException
                val downloaded: Any?
                val label = resumeLabel.toInt()
                // Label 2 resumes after the interruption measure; the cancellation parked in
                // primary is rethrown once the byte count is published.
                if (label == 2) {
                    cancellation = primary as CancellationException
                    pt0.S(result)
                    downloaded = result
                } else {
                    if (label != 0 && label != 1) {
                        l8.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (label == 0) {
                        pt0.S(result)
                    }
                    try {
                        val file: Any?
                        if (label == 1) {
                            pt0.S(result)
                            file = result
                        } else {
                            // ar0 is run through b14.I with ln0.h. Label 1 brings its File back
                            // inside the same try, so errors from the download and from the
                            // install step share the catch clauses below.
                            val download = ar0(manager, info, null, 2)
                            resumeLabel = 1
                            file = b14.I(ln0.h, download, this)
                            if (file === suspended) return suspended
                        }
                        val apk = file as File
                        manager.finishDownload()
                        updateState.n(null, UpdateDownloaded(info, apk))
                        // Without canInstall, openInstallSettings gets the release info and
                        // install is not attempted in this run.
                        if (manager.canInstall()) {
                            manager.install(info, apk)
                        } else {
                            manager.openInstallSettings(info)
                        }
                        return te5.a
                    } catch (e: CancellationException) {
                        cancellation = e
                    } catch (e: UpdateDownloadException) {
                        val reason = e.reason
                        val message = e.message
                        Log.w("TakmynUpdater", "Update download failed ($reason): $message")
                        manager.finishDownload()
                        // A download exception carries its own reason, which is logged with the
                        // message and published in UpdateFailed.
                        updateState.n(null, UpdateFailed(info, reason))
                        return te5.a
                    } catch (e: Exception) {
                        Log.w("TakmynUpdater", "Update download unexpected error: " + e.message, e)
                        manager.finishDownload()
                        // Any other exception is logged with its stack trace and published with
                        // the NETWORK reason.
                        updateState.n(null, UpdateFailed(info, UpdateFailureReason.NETWORK))
                        return te5.a
                    }
                    // On cancellation, finishDownload runs first, then er0 measures the partial
                    // download. NonCancellable is passed so this step is not cut short by the
                    // cancellation being handled, and the cancellation is parked in primary for
                    // label 2.
                    manager.finishDownload()
                    val measure = er0(manager, info, null, 4)
                    primary = cancellation
                    resumeLabel = 2
                    downloaded = b14.I(kotlinx.coroutines.NonCancellable, measure, this)
                    if (downloaded === suspended) return suspended
                }
                // The measured count goes into UpdateInterrupted, then the original cancellation
                // is rethrown so the caller still sees the job as cancelled.
                val bytes = (downloaded as Number).toLong()
                updateState.n(null, UpdateInterrupted(info, bytes, false))
                throw cancellation
            }
            9 -> {
                // Kind 9 loops forever. When (primary as ee0).c() holds, it calls prepare on the
                // HostProber, runs s(prober, client, null, 21) through b14.I with ln0.h, and then
                // passes the interval and f6 to lk4.w before the next round. A failure at any step
                // is logged with its message and the loop still continues to the wait, so one
                // failed round does not end probing.
                val suspended = hi0.COROUTINE_SUSPENDED
                var probed: Any? = null
                var failure: Exception? = null
                // 0: probe when active, 1: run the probe, 2: probe finished, 3: probe failed.
                var step: Int
                when (resumeLabel.toInt()) {
                    0 -> {
                        pt0.S(result)
                        step = 0
                    }
                    // Resuming at 1 or 2 wraps the pt0.S check in try, so an exception from it
                    // goes to step 3 and is logged instead of leaving the loop.
                    1 -> step = try {
                        pt0.S(result)
                        1
                    } catch (e: Exception) {
                        failure = e
                        3
                    }
                    2 -> step = try {
                        pt0.S(result)
                        probed = result
                        2
                    } catch (e: Exception) {
                        failure = e
                        3
                    }
                    3 -> {
                        pt0.S(result)
                        step = 0
                    }
                    else -> {
                        l8.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        // When the check does not hold, no probe runs this round and control drops
                        // to the wait below.
                        0 -> if ((primary as ee0).c()) {
                            step = try {
                                val prober = secondary as HostProber
                                val client = payload as u33
                                resumeLabel = 1
                                prober.prepare(client)
                                1
                            } catch (e: Exception) {
                                failure = e
                                3
                            }
                            continue
                        }
                        1 -> {
                            step = try {
                                val prober = secondary as HostProber
                                val client = payload as u33
                                resumeLabel = 2
                                probed = b14.I(ln0.h, s(prober, client, null, 21), this)
                                if (probed === suspended) return suspended
                                2
                            } catch (e: Exception) {
                                failure = e
                                3
                            }
                            continue
                        }
                        2 -> try {
                            (probed as Number).toInt()
                        } catch (e: Exception) {
                            failure = e
                            step = 3
                            continue
                        }
                        else -> ur0.t("host probe round failed: ", failure!!.message, "TakmynHosts")
                    }
                    val prober = secondary as HostProber
                    // intervalSeconds is scaled to milliseconds; for example, 30 gives 30000L. The
                    // resume at label 3 restarts at step 0, so each round rechecks the condition
                    // first.
                    val interval = prober.intervalSeconds * 1000L
                    val wait = f6(15, null, prober)
                    resumeLabel = 3
                    if (lk4.w(interval, wait, this) === suspended) return suspended
                    step = 0
                }
            }
            // Kinds 10 to 21 each have their own method below; any other kind, such as the 24 that
            // create gives unlisted kinds, runs syncRoutes.
            10 -> return fetchTrafficScore(result)
            11 -> return pollWhileActive(result)
            12 -> return loadAndRelease(result)
            13 -> return syncSelectedIndex(result)
            14 -> return reverseGeocodeLocation(result)
            15 -> return submitReviewWithPhotos(result)
            16 -> return resolveAddress(result)
            17 -> return syncPendingData(result)
            19 -> return invokeAndFinish(result)
            20 -> return awaitAndClose(result)
            21 -> return fetchTransitRoutes(result)
            else -> return syncRoutes(result)
        }
    }

    /**
     * Loads weather and then the traffic score for the map search screen. The weather point is the
     * last known location, else the current city's coordinates, else Coordinates.DEFAULT. A loaded
     * config whose features switch either part off clears that holder through m(null); a null
     * config or null features counts as switched on. A failed weather request leaves the weather
     * holder untouched and still goes on to traffic.
     */
    private fun fetchTrafficScore(result: Any?): Any? {
        val viewModel = payload as MapSearchViewModel
        val traffic = viewModel.traffic
        val weather = viewModel.weather
        val graph = viewModel.graph
        val suspended = hi0.COROUTINE_SUSPENDED
        val scoreResult: Any?
        if (resumeLabel.toInt() == 2) {
            pt0.S(result)
            scoreResult = result
        } else {
            val config: AppConfig?
            val city: City?
            var weatherResult: Any? = null
            var weatherDisabled = false
            when (resumeLabel.toInt()) {
                0 -> {
                    pt0.S(result)
                    config = graph.configRepository.current()
                    city = graph.configRepository.findCurrentCity()
                    var point = graph.location.lastKnown()
                    if (point == null) {
                        point = if (city != null) Coordinates(city.lat, city.lon) else null
                        if (point == null) {
                            point = Coordinates.DEFAULT
                        }
                    }
                    val features = config?.features
                    // Example: features.weather false clears the weather and skips the request, so
                    // weatherResult stays null and the guard below keeps that null from being
                    // cast.
                    if (config != null && features != null && !features.weather) {
                        weather.m(null)
                        weatherDisabled = true
                    } else {
                        val api = graph.api
                        // config and city are parked so that, after the label 1 resume, the
                        // traffic step can still check features and pick the city slug.
                        primary = config
                        secondary = city
                        resumeLabel = 1
                        val client = api.client
                        val query = bk.k0(arrayOf(pd3("lat", point.lat), pd3("lon", point.lon)))
                        weatherResult = ApiClient.execute(
                            client,
                            client.request("GET", "v1/weather", query, null),
                            bp5.W(Weather.serializer()),
                            { null },  // fn.x: a blank body reads as no weather (the serializer is nullable)
                            this,
                            8
                        )
                        if (weatherResult === suspended) return suspended
                    }
                }
                1 -> {
                    city = secondary as City?
                    config = primary as AppConfig?
                    pt0.S(result)
                    weatherResult = result
                }
                else -> {
                    l8.h("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (!weatherDisabled) {
                val response = weatherResult as ApiResult<*>
                if (response is ApiSuccess) {
                    weather.m(response.data)
                } else if (response !is ApiFailure) {
                    sw.d()
                    return null
                }
            }
            val features = config?.features
            if (config != null && features != null && !features.traffic) {
                traffic.m(null)
                return te5.a
            }
            val api = graph.api
            // Without a current city, the default city from settings is sent as the city
            // parameter.
            val citySlug = city?.slug ?: graph.settings.current().defaultCity
            // Both parked values are cleared before the last call, since nothing after it reads
            // them.
            primary = null
            secondary = null
            resumeLabel = 2
            val client = api.client
            scoreResult = ApiClient.execute(
                client,
                client.request("GET", "v1/traffic/score", bk.k0(arrayOf(pd3("city", citySlug))), null),
                TrafficScore.serializer(),
                null,
                this,
                12
            )
            if (scoreResult === suspended) return suspended
        }
        // A failed score request yields null here, and the previous traffic value stays in place.
        val score = (scoreResult as ApiResult<*>).getOrNull() as TrafficScore?
        if (score != null) {
            traffic.n(null, score)
        }
        return te5.a
    }

    /**
     * Refreshes the target through the LiveUpdater for as long as oc5.f0 accepts the scope in
     * primary, with a v9.t call given 120000L after each refresh. Label 1 resumes after a refresh
     * and goes on to the v9.t call; label 2 resumes after that call and rechecks the loop
     * condition. The scope is written back to primary before each call so the next resume can read
     * it at the top.
     */
    private fun pollWhileActive(result: Any?): Any? {
        val scope = primary as gi0
        val suspended = hi0.COROUTINE_SUSPENDED
        when (resumeLabel.toInt()) {
            0 -> pt0.S(result)
            1 -> {
                pt0.S(result)
                primary = scope
                resumeLabel = 2
                if (v9.t(120000L, this) === suspended) return suspended
            }
            2 -> pt0.S(result)
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (oc5.f0(scope)) {
            val updater = secondary as LiveUpdater
            val target = payload as LiveTarget
            primary = scope
            resumeLabel = 1
            if (updater.refresh(target, this) === suspended) return suspended
            primary = scope
            resumeLabel = 2
            if (v9.t(120000L, this) === suspended) return suspended
        }
        return te5.a
    }

    /**
     * Runs repository.refresh between lock.e and mutex.h on repository.mutex. h(null) is reached
     * whether refresh returns, throws at once, or resumes into a throwing pt0.S. The lock is
     * parked in primary across both suspensions so every exit path can reach it.
     */
    private fun loadAndRelease(result: Any?): Any? {
        val suspended = hi0.COROUTINE_SUSPENDED
        val mutex: pu2
        when (resumeLabel.toInt()) {
            0, 1 -> {
                val repository: DataRepository
                if (resumeLabel.toInt() == 0) {
                    pt0.S(result)
                    repository = payload as DataRepository
                    val lock = repository.mutex
                    mutex = lock
                    primary = mutex
                    secondary = repository
                    resumeLabel = 1
                    // Label 1 continues after e with the lock and repository restored from primary
                    // and secondary.
                    if (lock.e(this) === suspended) return suspended
                } else {
                    repository = secondary as DataRepository
                    mutex = primary as pu2
                    pt0.S(result)
                }
                val refreshed: Any?
                try {
                    primary = mutex
                    secondary = null
                    resumeLabel = 2
                    refreshed = repository.refresh(this)
                } catch (e: Throwable) {
                    mutex.h(null)
                    throw e
                }
                // If refresh suspended, the h call is left to the label 2 branch on resume.
                if (refreshed === suspended) return suspended
            }
            2 -> {
                mutex = primary as pu2
                try {
                    pt0.S(result)
                } catch (e: Throwable) {
                    mutex.h(null)
                    throw e
                }
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Normal path: h(null) runs once after refresh completed, whether that happened directly
        // or through label 2.
        mutex.h(null)
        return te5.a
    }

    /**
     * Moves the pager to a pending index when one is set and in range, then resets it to -1.
     * Otherwise, if the current page lies past the end of a non-empty list, it moves to the last
     * page. Example: with 5 pages, pending 3 and the pager on 1, hd3.t gets 3 and then the pending
     * index becomes -1. With pending -1 and the pager on 7, hd3.t gets 4. With pending 3 and the
     * pager already on 3, only the reset happens. An out-of-range pending index such as 9 is
     * neither used nor reset.
     */
    private fun syncSelectedIndex(result: Any?): Any? {
        val pagerState = secondary as tn0
        val pages = primary as List<*>
        val pendingIndex = payload as cu2
        when (resumeLabel.toInt()) {
            0 -> {
                pt0.S(result)
                val index = (pendingIndex.value as Number).toInt()
                val suspended = hi0.COROUTINE_SUSPENDED
                if (index >= 0 && pages.size > (pendingIndex.value as Number).toInt()) {
                    if (pagerState.k() != (pendingIndex.value as Number).toInt()) {
                        val target = (pendingIndex.value as Number).toInt()
                        resumeLabel = 1
                        if (hd3.t(pagerState, target, this) === suspended) return suspended
                    }
                    pendingIndex.value = -1
                } else if (pagerState.k() >= pages.size && !pages.isEmpty()) {
                    val last = pages.size - 1
                    resumeLabel = 2
                    if (hd3.t(pagerState, last, this) === suspended) return suspended
                }
            }
            1 -> {
                // Label 1 resets the pending index only after the move finished; label 2 needs no
                // reset, because that path did not use the pending value.
                pt0.S(result)
                pendingIndex.value = -1
            }
            2 -> pt0.S(result)
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return te5.a
    }

    /**
     * Finds an address for the picker's camera center. It first publishes the center with no
     * address. Then it tries gj3 via lk4.w with 3000L when the offline index is ready, or the
     * API's reverseGeocode otherwise. A found GeoReverse supplies address and place. When it is
     * null, the offline geoAt supplies address and buildingAddress, either of which may be null.
     */
    private fun reverseGeocodeLocation(result: Any?): Any? {
        val viewModel = payload as LocationPickerViewModel
        val graph = viewModel.graph
        val state = viewModel.state
        val suspended = hi0.COROUTINE_SUSPENDED
        val center: Coordinates
        val geoAt: Any?
        when (resumeLabel.toInt()) {
            0, 1, 2 -> {
                val reverse: Any?
                when (resumeLabel.toInt()) {
                    0 -> {
                        pt0.S(result)
                        val camera = secondary as MapCamera
                        center = camera.center
                        state.n(null, PickedLocation(center, null, null, 6))
                        if (graph.offline.isReady()) {
                            val lookup = gj3(viewModel, center, null, 1)
                            // The camera is no longer needed once its center is read; the center
                            // is parked in primary for every resume label.
                            secondary = null
                            primary = center
                            resumeLabel = 1
                            reverse = lk4.w(3000L, lookup, this)
                            if (reverse === suspended) return suspended
                        } else {
                            val api = graph.api
                            secondary = null
                            primary = center
                            resumeLabel = 2
                            val response = api.reverseGeocode(center.lat, center.lon, this)
                            if (response === suspended) return suspended
                            reverse = (response as ApiResult<*>).getOrNull()
                        }
                    }
                    1 -> {
                        center = primary as Coordinates
                        pt0.S(result)
                        reverse = result
                    }
                    else -> {
                        // This branch is label 2, the online reverseGeocode result; a failed
                        // response becomes null and leads to the offline lookup.
                        center = primary as Coordinates
                        pt0.S(result)
                        reverse = (result as ApiResult<*>).getOrNull()
                    }
                }
                val found = reverse as GeoReverse?
                if (found != null) {
                    state.n(null, PickedLocation(center, found.address, found.place, 8))
                    return te5.a
                }
                // The offline geoAt is called here without checking isReady, even after the online
                // path; a null from it publishes the center with both texts null.
                val offline = graph.offline
                val language = graph.settings.current().language
                secondary = null
                primary = center
                resumeLabel = 3
                geoAt = offline.geoAt(center.lat, center.lon, language, this)
                if (geoAt === suspended) return suspended
            }
            3 -> {
                center = primary as Coordinates
                pt0.S(result)
                geoAt = result
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val at = geoAt as GeoAt?
        state.n(null, PickedLocation(center, at?.address, at?.buildingAddress, 8))
        return te5.a
    }

    /**
     * Loads the list for the place list controller according to its mode. Saved places reads home,
     * work and favourites one after another; recent places calls recent with 12; category and
     * search ask around source.location() within controller.radius(). Any other mode throws v90.
     * Afterwards the controller fields are set, failed marks a load that produced no list, and
     * loading and rendering follow the lifecycle.
     */
    private fun submitReviewWithPhotos(result: Any?): Any? {
        val controller = payload as PlaceListController
        val lifecycle = controller.lifecycle
        val mode = controller.mode
        val source = controller.source
        var list: List<*>? = null
        val empty = d01.f
        val suspended = hi0.COROUTINE_SUSPENDED
        try {
            // 1..3: saved places (home, work, favourites), 4: recent places, 7: category or search done.
            var step = resumeLabel.toInt()
            var value: Any? = result
            // home and work are restored from primary and secondary on labels 2 and 3, because
            // they were parked there before the next savedPlace or favorites call.
            var home: SavedPlace? = null
            var work: SavedPlace? = null
            when (step) {
                0 -> {
                    pt0.S(result)
                    if (l12.n(mode, SavedPlacesMode.INSTANCE)) {
                        val places = source.places as PlacesRepository
                        resumeLabel = 1
                        value = places.savedPlace("home", this)
                        if (value === suspended) return suspended
                        step = 1
                    } else if (l12.n(mode, RecentPlacesMode.INSTANCE)) {
                        val places = source.places as PlacesRepository
                        resumeLabel = 4
                        value = places.recent(12, this)
                        if (value === suspended) return suspended
                        step = 4
                    } else if (mode is CategoryMode) {
                        try {
                            val places = source.places as PlacesRepository
                            val category = mode.category
                            val near = source.location()
                            val radius = controller.radius()
                            resumeLabel = 5
                            value = places.byCategory(category, near, radius, this)
                            if (value === suspended) return suspended
                            list = value as List<*>?
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // A failed lookup leaves the list empty and marks the load as failed.
                        }
                        // Both list paths jump to step 7, which none of the step checks below
                        // match, so the final else sets failed from whether a list arrived.
                        step = 7
                    } else {
                        if (mode !is SearchMode) {
                            throw v90()
                        }
                        try {
                            val places = source.places as PlacesRepository
                            val query = mode.query
                            val near = source.location()
                            val radius = controller.radius()
                            resumeLabel = 6
                            value = places.search(query, near, radius, this)
                            if (value === suspended) return suspended
                            list = value as List<*>?
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // A failed search leaves the list empty and marks the load as failed.
                        }
                        step = 7
                    }
                }
                // Labels 1 and 4 leave the incoming result in value, which the step checks below
                // read as the saved home place or the recent list.
                1, 4 -> pt0.S(result)
                2 -> {
                    home = primary as SavedPlace?
                    pt0.S(result)
                }
                3 -> {
                    work = secondary as SavedPlace?
                    home = primary as SavedPlace?
                    pt0.S(result)
                }
                5, 6 -> {
                    try {
                        pt0.S(result)
                        list = result as List<*>?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failed lookup leaves the list empty and marks the load as failed.
                    }
                    step = 7
                }
                else -> {
                    l8.h("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The step checks run in order, so a run at step 1 falls through to steps 2 and 3
            // unless a call suspends; each resume enters at the step after the call that
            // suspended.
            if (step == 1) {
                home = value as SavedPlace?
                val places = source.places as PlacesRepository
                primary = home
                resumeLabel = 2
                value = places.savedPlace("work", this)
                if (value === suspended) return suspended
                step = 2
            }
            if (step == 2) {
                work = value as SavedPlace?
                val places = source.places as PlacesRepository
                primary = home
                secondary = work
                resumeLabel = 3
                value = places.favorites(this)
                if (value === suspended) return suspended
                step = 3
            }
            if (step == 3) {
                val favorites = value as List<*>?
                controller.home = home
                controller.work = work
                controller.items = favorites
            } else if (step == 4) {
                controller.items = value as List<*>?
            } else {
                // Example: a search that threw leaves list null, so failed becomes true and items
                // becomes d01.f; a search that returned an empty list sets failed to false.
                controller.failed = list == null
                controller.items = list ?: empty
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            controller.failed = true
            controller.items = empty
        }
        // Nothing is touched once the lifecycle is DESTROYED. Otherwise loading is cleared, render
        // runs only from STARTED upward and refreshMenu from CREATED upward, comparing lifecycle
        // values by order; the second check reads lifecycle.i again after render.
        val current = lifecycle.i
        if (current != fc2.DESTROYED) {
            controller.loading = false
            if (current.compareTo(fc2.STARTED) >= 0) {
                controller.render()
            }
            if (lifecycle.i.compareTo(fc2.CREATED) >= 0) {
                controller.refreshMenu()
            }
        }
        return te5.a
    }

    /**
     * Finds an address for a tapped map point and writes it into the selection, but only if the
     * selection still refers to that point. The API's reverseGeocode is tried first; a missing or
     * blank address per nt4.X falls back to the offline geoAt address. The reverse result is
     * parked in primary across the offline call because its place is still used.
     */
    private fun resolveAddress(result: Any?): Any? {
        val point = payload as Coordinates
        val viewModel = secondary as MapViewModel
        val graph = viewModel.graph
        val suspended = hi0.COROUTINE_SUSPENDED
        var reverse: GeoReverse? = null
        val address: String?
        when (resumeLabel.toInt()) {
            0, 1 -> {
                val response: Any?
                if (resumeLabel.toInt() == 0) {
                    pt0.S(result)
                    val api = graph.api
                    resumeLabel = 1
                    response = api.reverseGeocode(point.lat, point.lon, this)
                    if (response === suspended) return suspended
                } else {
                    pt0.S(result)
                    response = result
                }
                reverse = (response as ApiResult<*>).getOrNull() as GeoReverse?
                var text: String? = reverse?.address
                if (text != null && nt4.X(text)) {
                    text = null
                }
                if (text != null) {
                    address = text
                } else {
                    val offline = graph.offline
                    val language = graph.settings.current().language
                    primary = reverse
                    resumeLabel = 2
                    val found = offline.geoAt(point.lat, point.lon, language, this)
                    if (found === suspended) return suspended
                    address = (found as GeoAt?)?.address
                }
            }
            2 -> {
                // Label 2 restores the online reverse result, which may be null, and takes the
                // address from the offline answer.
                reverse = primary as GeoReverse?
                pt0.S(result)
                address = (result as GeoAt?)?.address
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val selection = viewModel.selection
        // Rereads selection.value and retries until selection.l accepts the pair. When the stored
        // point equals LatLng2 of this point, a new PickState with the found address and place is
        // written; otherwise current is written back as it is, so a selection for another point is
        // left unchanged.
        while (true) {
            val current = selection.value
            var marker = current as PickState?
            if (l12.n(marker?.point, LatLng2(point.lat, point.lon))) {
                marker = PickState(marker!!.point, address, reverse?.place, 8)
            }
            if (selection.l(current, marker)) {
                break
            }
        }
        return te5.a
    }

    /**
     * Syncs favorites, then the catalog, then reloads the map search with the selected city,
     * strictly in that order. A resume at label 1 goes straight to the catalog sync and label 2
     * only reloads. An exception thrown by either sync call is not caught here, so the reload is
     * not reached.
     */
    private fun syncPendingData(result: Any?): Any? {
        val graph = primary as PendingSyncHost
        val suspended = hi0.COROUTINE_SUSPENDED
        when (resumeLabel.toInt()) {
            0 -> {
                pt0.S(result)
                val favorites = graph.favorites()
                resumeLabel = 1
                if (favorites.sync(this) === suspended) return suspended
            }
            1 -> pt0.S(result)
            2 -> {
                pt0.S(result)
                (secondary as MapSearchViewModel).reload((payload as CitySelection).selected())
                return te5.a
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val catalog = graph.catalog()
        resumeLabel = 2
        if (catalog.sync(this) === suspended) return suspended
        (secondary as MapSearchViewModel).reload((payload as CitySelection).selected())
        return te5.a
    }

    /**
     * Waits on the p22 in secondary through j0, then invokes the wk1 block in payload with the
     * scope from primary. The scope is parked in primary across the wait and cleared before the
     * block runs, since the label 2 resume only returns.
     */
    private fun invokeAndFinish(result: Any?): Any? {
        val suspended = hi0.COROUTINE_SUSPENDED
        val scope: gi0
        when (resumeLabel.toInt()) {
            0 -> {
                pt0.S(result)
                scope = primary as gi0
                val job = secondary as p22
                primary = scope
                resumeLabel = 1
                if (job.j0(this) === suspended) return suspended
            }
            1 -> {
                scope = primary as gi0
                pt0.S(result)
            }
            2 -> {
                pt0.S(result)
                return te5.a
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        @Suppress("UNCHECKED_CAST")
        val block = payload as wk1
        primary = null
        resumeLabel = 2
        if (block.invoke(scope, this) === suspended) return suspended
        return te5.a
    }

    /**
     * Runs the q15 block in payload on target between two optional hooks, target.w before and
     * target.x after, each awaited through e. The after hook runs whether the block succeeded or
     * failed, and a failure from the before hook or from the block is rethrown only after that
     * hook has run, much like try and finally. Example: the block throws and x is set, so the
     * error is parked in primary, label 4 awaits x, and the resume rethrows it.
     */
    private fun awaitAndClose(result: Any?): Any? {
        val target = secondary as w15
        val unit = te5.a
        val suspended = hi0.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var finished = false
        when (resumeLabel.toInt()) {
            0 -> {
                pt0.S(result)
                try {
                    val before = target.w
                    if (before != null) {
                        resumeLabel = 1
                        if (before.e(this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    pt0.S(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                try {
                    pt0.S(result)
                    finished = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            3 -> {
                pt0.S(result)
                return unit
            }
            4 -> {
                val error = primary as Throwable
                pt0.S(result)
                throw error
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // finished is set only when label 2 resumed without an error, so the block never runs
        // twice; a recorded failure skips it entirely.
        if (failure == null && !finished) {
            try {
                val block = payload as q15
                resumeLabel = 2
                if (block.a(target, this) === suspended) return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        val error = failure
        if (error != null) {
            val after = target.x
            if (after != null) {
                primary = error
                resumeLabel = 4
                if (after.e(this) === suspended) return suspended
            }
            // Without an after hook, the error is rethrown at once.
            throw error
        }
        // Success path: label 3 only returns, since nothing remains after the after hook.
        val after = target.x ?: return unit
        resumeLabel = 3
        if (after.e(this) === suspended) return suspended
        return unit
    }

    /**
     * Loads the transit routes for the current city, or the default city in settings, with kind
     * and q sent as null. A success publishes the items with the response's fromCache flag. On
     * failure, the transit cache from j70.M, if there is one, is read for the city and language
     * code. A non-empty cached list is shown; otherwise the previous state is kept with the
     * failure's error. Example: the cache returns an empty list, so the error state is published.
     */
    private fun fetchTransitRoutes(result: Any?): Any? {
        val viewModel = payload as TransitViewModel
        val suspended = hi0.COROUTINE_SUSPENDED
        val failure: ApiFailure
        val cached: List<*>?
        when (resumeLabel.toInt()) {
            0, 1 -> {
                val citySlug: String?
                val response: Any?
                if (resumeLabel.toInt() == 0) {
                    pt0.S(result)
                    val city = viewModel.graph.configRepository.findCurrentCity()
                    citySlug = city?.slug ?: viewModel.graph.settings.current().defaultCity
                    val api = viewModel.graph.api
                    // The slug is parked in secondary because the cache read after a failure needs
                    // it.
                    secondary = citySlug
                    resumeLabel = 1
                    val client = api.client
                    val query = bk.k0(arrayOf(pd3("city", citySlug), pd3("kind", null), pd3("q", null)))
                    response = ApiClient.execute(
                        client,
                        client.request("GET", "v1/transit/routes", query, null),
                        Items.serializer(TransitRouteSummary.serializer()),
                        null,
                        this,
                        12
                    )
                    if (response === suspended) return suspended
                } else {
                    citySlug = secondary as String?
                    pt0.S(result)
                    response = result
                }
                val routes = response as ApiResult<*>
                if (routes is ApiSuccess) {
                    val state = viewModel.state
                    state.n(null, TransitState(20, (routes.data as Items<*>).items, routes.fromCache))
                    return te5.a
                }
                if (routes !is ApiFailure) {
                    sw.d()
                    return null
                }
                failure = routes
                val cache = j70.M(viewModel.graph).transitCache
                if (cache == null) {
                    cached = null
                } else {
                    val language = viewModel.graph.settings.current().language.code
                    // The slug is handed to x7 before the read, so secondary is cleared and the
                    // failure is parked in primary for label 2.
                    secondary = null
                    primary = routes
                    resumeLabel = 2
                    val loaded = cache.read(x7(cache, citySlug, language, null, 3), this)
                    if (loaded === suspended) return suspended
                    cached = loaded as List<*>?
                }
            }
            2 -> {
                failure = primary as ApiFailure
                pt0.S(result)
                cached = result as List<*>?
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val state = viewModel.state
        val next = if (cached != null && !cached.isEmpty()) {
            TransitState(12, cached, false)
        } else {
            TransitState.withError(viewModel.state.value as TransitState, false, failure.error)
        }
        state.n(null, next)
        return te5.a
    }

    /**
     * Submits the review editor's review. It publishes a changed copy of the payload state, waits
     * for a running upload job, and stops if uploading had failed. Then it uploads the remaining
     * pending photos, merges them into the uploaded list, posts the review with up to ten photo
     * ids, refreshes the user, and shows a pending or published message. Each stage leaves its
     * result in a local that the next step check reads, so a resume at labels 1 to 4 continues at
     * the matching stage.
     */
    private fun syncRoutes(result: Any?): Any? {
        val empty = d01.f
        val unit = te5.a
        val viewModel = secondary as ReviewEditorViewModel
        val suspended = hi0.COROUTINE_SUSPENDED
        // 1: uploads pending, 2: uploads done, 3: review posted, 4: profile refreshed.
        var step = resumeLabel.toInt()
        var uploads: pd3? = null
        var posted: Any? = null
        var response: ApiSuccess? = null
        when (step) {
            0 -> {
                pt0.S(result)
                val state = viewModel.stateFlow
                state.n(
                    null,
                    ReviewEditorState.withChanges(
                        payload as ReviewEditorState, 0, null, null, null, null, null, false, false, true,
                        null, null, null, 2815
                    )
                )
                // A running upload job is awaited through j0 first, so the uploadFailed flag and
                // pending list read below come after that job.
                val job = viewModel.uploadJob
                if (job != null) {
                    resumeLabel = 1
                    if (job.j0(this) === suspended) return suspended
                }
                step = 1
            }
            1 -> pt0.S(result)
            2 -> {
                pt0.S(result)
                uploads = result as pd3
            }
            3 -> {
                pt0.S(result)
                posted = result
            }
            4 -> {
                response = primary as ApiSuccess
                pt0.S(result)
            }
            else -> {
                l8.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            val uploadFailed = (viewModel.state.value as ReviewEditorState).uploadFailed
            val state = viewModel.stateFlow
            // When the earlier upload failed, a copy with the tenth withChanges argument back at
            // false is published and nothing is posted.
            if (uploadFailed) {
                state.n(
                    null,
                    ReviewEditorState.withChanges(
                        state.value as ReviewEditorState, 0, null, null, null, null, null, false, false, false,
                        null, null, null, 3839
                    )
                )
                return unit
            }
            val current = state.value as ReviewEditorState
            if (current.pending.isEmpty()) {
                // With nothing pending, pd3(d01.f, null) is used as the upload result, so the
                // merge below sees no photos and no error.
                uploads = pd3(empty, null)
            } else {
                val uploader = ReviewPhotoUploader.INSTANCE
                val graph = viewModel.graph
                val pending = current.pending
                val orgId = viewModel.org.id
                val progress = p95(viewModel, 9)
                resumeLabel = 2
                val uploaded = uploader.upload(graph, pending, orgId, progress, this)
                if (uploaded === suspended) return suspended
                uploads = uploaded as pd3
            }
            step = 2
        }
        if (step == 2) {
            // The upload result holds the list of uploads in f, each entry with a Uri in f and a
            // numeric id in g, and an optional ApiError in g.
            val done = uploads as pd3
            val photos = done.f as List<*>
            val error = done.g as ApiError?
            if (!photos.isEmpty()) {
                val uris = ArrayList<Any?>(o70.L(photos, 10))
                for (entry in photos) {
                    uris.add((entry as pd3).f as Uri)
                }
                val uploadedUris = n70.z0(uris)
                val state = viewModel.stateFlow
                val stateAgain = viewModel.stateFlow
                val uploadedBefore = (state.value as ReviewEditorState).uploaded
                val added = ArrayList<Any?>(o70.L(photos, 10))
                for (entry in photos) {
                    val pair = entry as pd3
                    val uri = pair.f as Uri
                    val id = (pair.g as Number).toLong()
                    added.add(UploadedPhoto(id, uri))
                }
                // Example of the merge: uploaded ids [3, 5] plus new [5, 8] give [3, 5, 8],
                // keeping the first photo for a repeated id. The pending list then drops every Uri
                // that was uploaded, so only Uris that did not upload stay pending.
                val combined = n70.n0(uploadedBefore, added)
                val seenIds = HashSet<Long>()
                val unique = ArrayList<Any?>()
                val size = combined.size
                var index = 0
                while (index < size) {
                    val photo = combined.get(index)
                    index++
                    if (seenIds.add((photo as UploadedPhoto).id)) {
                        unique.add(photo)
                    }
                }
                val latest = stateAgain.value as ReviewEditorState
                val remaining = ArrayList<Any?>()
                for (uri in (stateAgain.value as ReviewEditorState).pending) {
                    if (!uploadedUris.contains(uri as Uri)) {
                        remaining.add(uri)
                    }
                }
                stateAgain.n(
                    null,
                    ReviewEditorState.withChanges(
                        latest, 0, null, null, null, unique, remaining, false, false, false, null, null, null, 4047
                    )
                )
            }
            // A partial failure keeps the photos merged above, then shows reviewFailed with the
            // error's message and stops before posting.
            if (error != null) {
                val state = viewModel.stateFlow
                state.n(
                    null,
                    ReviewEditorState.withChanges(
                        state.value as ReviewEditorState, 0, null, null, null, null, null, false, false, false,
                        null, viewModel.strings().reviewFailed(error.message(viewModel.strings())), null, 2303
                    )
                )
                return unit
            }
            val current = viewModel.state.value as ReviewEditorState
            val existing = current.photos
            val photoIds = ArrayList<Any?>(o70.L(existing, 10))
            for (photo in existing) {
                photoIds.add((photo as Photo).id)
            }
            val uploaded = current.uploaded
            val uploadedIds = ArrayList<Any?>(o70.L(uploaded, 10))
            for (photo in uploaded) {
                uploadedIds.add((photo as UploadedPhoto).id)
            }
            // At most ten distinct photos are attached to a review.
            val ids = n70.v0(n70.V(n70.n0(photoIds, uploadedIds)), 10)
            val api = viewModel.graph.api
            val orgId = viewModel.org.id
            // The text goes through nt4.s0 before posting, and the numeric ids are sent as
            // strings.
            val review = NewReview(current.rating, nt4.s0(current.text).toString(), ids.map { it.toString() })
            resumeLabel = 3
            val client = api.client
            posted = ApiClient.execute(
                client,
                client.request(
                    "POST",
                    ur0.h(orgId, "v1/orgs/", "/reviews"),
                    emptyMap(),
                    client.encode(NewReview.serializer(), review)
                ),
                Review.serializer(),
                null,
                this,
                8
            )
            if (posted === suspended) return suspended
            step = 3
        }
        if (step == 3) {
            val outcome = posted as ApiResult<*>
            // An ApiFailure shows the error's message and stops, so the user is not refreshed.
            if (outcome !is ApiSuccess) {
                if (outcome is ApiFailure) {
                    val state = viewModel.stateFlow
                    state.n(
                        null,
                        ReviewEditorState.withChanges(
                            state.value as ReviewEditorState, 0, null, null, null, null, null, false, false,
                            false, null, outcome.error.message(viewModel.strings()), null, 2303
                        )
                    )
                    return unit
                }
                sw.d()
                return null
            }
            response = outcome
            val accounts = gs0.D(viewModel.graph).accounts
            // The successful response is parked in primary so the label 4 resume can still read
            // the review status.
            primary = outcome
            resumeLabel = 4
            if (accounts.refreshUser(this) === suspended) return suspended
        }
        val config = viewModel.graph.configRepository.current()
        val features = config?.features
        // Example: a null config or null features gives autoPublish false, so the status decides:
        // "published" shows reviewPublished and anything else reviewPending. With
        // reviewPremoderation false, reviewPublished is shown whatever the status.
        val autoPublish = config != null && features != null && !features.reviewPremoderation
        val state = viewModel.stateFlow
        state.n(
            null,
            ReviewEditorState.withChanges(
                state.value as ReviewEditorState, 0, null, null, null, null, null, false, false, false, null,
                null,
                if (!autoPublish && !l12.n(((response as ApiSuccess).data as Review).status, "published")) {
                    viewModel.strings().reviewPending()
                } else {
                    viewModel.strings().reviewPublished()
                },
                1279
            )
        )
        return unit
    }
}
