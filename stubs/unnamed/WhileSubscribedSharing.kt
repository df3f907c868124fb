/* SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under a second invented name (see Backoff). */
package unnamed

typealias WhileSubscribedSharing = Backoff
