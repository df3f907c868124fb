package unnamed

/**
 * A loaded list as the transit list screens show it (DispatchLambda kind 12): items, whether a load runs,
 * the error of a failed one, and whether the items came from an offline pack or from the HTTP cache.
 */
data class LoadState(
    @JvmField val items: List<*> = emptyList<Any?>(),
    @JvmField val loading: Boolean = true,
    @JvmField val error: AuthError? = null,
    @JvmField val offline: Boolean = false,
    @JvmField val cached: Boolean = false,
)
