package unnamed

/**
 * CollectorAdapter 0's run action for DebouncedLauncher: kind 1 supplies the car map's offline pack
 * store (TaskRunner 28 reads the run action as that supplier, the Clock whose value gives the tile suffix).
 */
class ClosureLambda(private val owner: Any?, private val kind: Int) : Action2, Clock {
    override fun invoke(): Any? = when (kind) {
        1 -> (owner as CarMapController).container.settingsStore
        else -> throw IllegalStateException("kind $kind")
    }
}
