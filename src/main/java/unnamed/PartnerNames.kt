package unnamed

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import tm.takmyn.core.model.AdItem
import tm.takmyn.data.DataRepository

// The partners repository's names for the API result's sides and errors.
typealias PartnersSuccess = OkResult
typealias PartnersFailure = Failure
typealias OfflineError = NoneErrorType
typealias HttpError = HttpErrorType

// A connection error: no network, or the request failed on the way.
fun ApiError.isConnectionError(): Boolean = this is NoneErrorType || this is UnavailableErrorType

// Great-circle distance in metres between two points.
fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val result = FloatArray(1)
    android.location.Location.distanceBetween(lat1, lon1, lat2, lon2, result)
    return result[0].toDouble()
}

// A partner item whose validTo has passed; items without a readable validTo never expire.
fun isExpired(item: AdItem, nowMs: Long): Boolean {
    val validTo = item.validTo?.trim()?.takeIf { it.isNotEmpty() } ?: return false
    val epochMs = DateTimes.parseDateTime(validTo)?.toInstant()?.toEpochMilli() ?: return false
    return epochMs <= nowMs
}

/**
 * The partners repository's image preload listener (kind 14): the URL counts as in flight from the
 * start of its request until it ends, so it is not requested twice at once.
 */
class Transaction(
    private val repository: DataRepository,
    private val url: String,
    private val key: String,
    private val kind: Byte,
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        repository.inFlight.add(key)
    }

    override fun onCancel(request: ImageRequest) {
        repository.inFlight.remove(key)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        repository.inFlight.remove(key)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        repository.inFlight.remove(key)
    }
}

/**
 * The partners repository's expiry timer (kind 1): after the delay, expired items are dropped
 * from the list and the next timer is set for the remaining ones.
 */
class ExpiryCoroutine(
    private val kind: Byte,
    private val delayMs: Long,
    completion: Any?,
    private val repository: DataRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        val items = repository.mutex.withLock { repository.pruneExpired(repository.clock()) }
        repository.scheduleExpiryTimer(items)
    }
}
