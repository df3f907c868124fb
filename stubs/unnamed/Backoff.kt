/* SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under an invented name. */
package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * Equality is identity, unlike WhileSubscribed's.
 */
class Backoff(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
