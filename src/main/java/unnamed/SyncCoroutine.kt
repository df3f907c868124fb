/*
 * Holds the suspend bodies that view models and background helpers run as coroutines: endless
 * polling loops, account list and org card loads, the report form's address prefill and a delayed
 * probe upload. Each body reads or replaces its owner's state flow or fields; it does not return
 * results. SyncCoroutine dispatches to one of these bodies by its kind byte.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.delay
import tm.takmyn.core.model.Page
import tm.takmyn.core.model.Photo
import tm.takmyn.ui.account.MyEditItem
import tm.takmyn.ui.account.MyReviewItem
import tm.takmyn.ui.edit.ReportForm
import tm.takmyn.ui.edit.ReportFormViewModel
import tm.takmyn.core.model.BuildingDetails
import tm.takmyn.core.model.OpenStatus
import tm.takmyn.core.model.OrgDetails

/**
 * Периодическая синхронизация с интервалом 15 с.
 */
internal suspend fun TrackingOverlay.syncLoop(): Nothing {
    // The first fetch happens before the loop, so every applyUpdates call follows a completed
    // fetch. The cycle is apply, wait 15 s, fetch.
    fetchUpdates()
    while (true) {
        applyUpdates()
        delay(15_000L)
        fetchUpdates()
    }
}

/**
 * The loop fetches first and then waits, so details load at once on start. It never returns and
 * ends only when its coroutine is cancelled, because delay then throws.
 */
internal suspend fun StopDetailsViewModel.autoRefreshLoop(): Nothing {
    while (true) { fetchStopDetails(); delay(60_000L) }  // интервал: 60 c
}

internal suspend fun AccountListLoader.loadList() {
    // Only the error is cleared up front; the old lists stay visible until the result replaces the
    // whole state with a fresh AccountListState.
    state.value = state.value.copy(error = null)
    val client = container.api.client
    // Any kind other than "reviews" or "photos" loads edits. Each branch asks for a single page of
    // up to 100 items.
    when (kind) {
        "reviews" -> when (val r = client.execute(client.request("GET", "v1/me/reviews", mapOf("limit" to 100), null), Page.serializer(MyReviewItem.serializer()))) {
            is Success -> state.value = AccountListState(reviews = (r.value as Page<*>).items as List<MyReviewItem>, total = (r.value as Page<*>).total)
            is Failure -> state.value = AccountListState(error = r.error as ApiError)
        }
        "photos" -> when (val r = client.execute(client.request("GET", "v1/me/photos", mapOf("limit" to 100, "offset" to 0), null), Page.serializer(Photo.serializer()))) {
            is Success -> state.value = AccountListState(photos = (r.value as Page<*>).items as List<Photo>, total = (r.value as Page<*>).total)
            is Failure -> state.value = AccountListState(error = r.error as ApiError)
        }
        else -> when (val r = client.execute(client.request("GET", "v1/me/edits", mapOf("limit" to 100), null), Page.serializer(MyEditItem.serializer()))) {
            is Success -> state.value = AccountListState(edits = (r.value as Page<*>).items as List<MyEditItem>, total = (r.value as Page<*>).total)
            is Failure -> state.value = AccountListState(error = r.error as ApiError)
        }
    }
}

internal suspend fun OrgDetailViewModel.fetchOrgUiState() {
    val r = container.api.getOrg(orgId)
    if (r is Success) {
        val org = r.value as OrgDetails
        state.value = state.value.copy(org = org, offline = r.fromCache, open = getOpenState(org))
        val count = org.reviewCount
        // Reviews are fetched only for a live (not cached) org with a positive count. For example,
        // count 5 from cache skips the fetch and keeps the previous preview.
        if (count <= 0 || r.fromCache) {
            // Only an exact zero sets the empty preview; a negative count leaves the preview as it
            // was.
            if (count == 0) {
                state.value = state.value.copy(recent = ReviewsPreview.NONE)
            }
        } else {
            fetchReviews()
        }
    } else state.value = OrgUiState.copy(state.value, null, false, (r as Failure).error as ApiError, false, null, null, null, 0xF2)
}

// fetchOrgUiState runs on the org card's view model (OrgDetailViewModel: the same org fetch, open status and
// three-review preview as its other loads); these are the card's members under the names it reads.
private fun OrgDetailViewModel.getOpenState(org: OrgDetails): OpenStatus? = getOpenStatus(org)
private val OrgDetails.reviewCount: Int get() = reviewsCount
/**
 * Fields that are not passed keep their current values; loading, error and buildingGeometry are
 * always copied over.
 */
private fun OrgUiState.copy(org: OrgDetails? = this.org, offline: Boolean = this.offline, open: OpenStatus? = status, recent: List<Any?> = reviews): OrgUiState =
    OrgUiState.copy(this, org, loading, error, offline, open, recent, buildingGeometry, 0)

// The card's review preview when the org has no reviews: an empty list.
object ReviewsPreview {
    @JvmField val NONE: List<Any?> = emptyList()
}

/**
 * The local offline copy is tried first; the server is asked only when the local lookup gives
 * null.
 */
internal suspend fun ReportFormViewModel.prefillAddress() {
    // сначала локальная копия здания, затем сервер
    val building = appContext.getOfflineSearch()?.getPlace(arguments.targetId!!, appContext.settings.current().language) as BuildingDetails?
        ?: appContext.api.getBuilding(arguments.targetId!!).getOrNull() as BuildingDetails?
    if (building != null) {
        searchQuery = building.address ?: ""
        val value = formState.value as ReportForm
        // The description is replaced by the address only for a building-address report whose text
        // is still blank; otherwise the user's text is kept.
        val text = if (value.problem == ReportProblem.BUILDING_ADDRESS && value.text.isBlank()) searchQuery else value.text
        var house = value.housenumber
        // A house number the user already typed wins over the building's number.
        if (house.isBlank()) {
            house = building.houseNumber ?: ""
        }
        formState.value = ReportForm.copy(value, null, text, house, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, 0x7FFF9)
    }
}

internal suspend fun TrafficProbeUploader.uploadAfterDelay() {
    delay(45_000L)  // интервал: 45 c
    // uploadJob is cleared under the lock after the 45 s wait and before the flush, then the next
    // upload is scheduled.
    synchronized(lock) {
        uploadJob = null
    }
    flushProbes()
    scheduleUpload()
}

/**
 * The coroutine bodies above as the Java view models launch them (ReportFormViewModel builds kind 4,
 * the building's address prefill).
 */
class SyncCoroutine(private val kind: Byte, completion: Any?, private val target: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Only kind 4 is handled; any other kind throws IllegalArgumentException.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            4 -> (target as ReportFormViewModel).prefillAddress()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
