package unnamed

/**
 * The location source's combine of status, refresh counter and request config (a suspend lambda
 * that never suspends): the config while fixes may be asked for (OK or SEARCHING), else null. A
 * refresh emits again, so the updates are registered anew.
 */
class CombineAction(
    @JvmField val owner: LocationTracker2,
    @JvmField val completion: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(status: Any?, counter: Any?, config: Any?, continuation: Any?): Any? =
        if (status == PermissionState.OK || status == PermissionState.SEARCHING) config else null
}
