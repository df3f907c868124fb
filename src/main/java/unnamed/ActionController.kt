package unnamed

/**
 * The controller StartStopAction's kinds start and stop, which VoiceRouteCoroutine kind 0 prepares
 * with an argument before running an action block on it. Nothing in the sources builds one, so
 * what it controls is unknown.
 */
class ActionController {
    fun prepare(argument: Any?): Unit =
        throw UnsupportedOperationException("ActionController.prepare: what the controller prepares is unknown")

    fun start(): Unit = throw UnsupportedOperationException("ActionController.start: what the controller runs is unknown")

    fun stop(): Unit = throw UnsupportedOperationException("ActionController.stop: what the controller runs is unknown")
}

/** VoiceRouteCoroutine kind 0's trigger over the controller (its kind 3); nothing reads it but TaskRunner.run. */
class ActionTrigger(@JvmField val controller: ActionController, @JvmField val kind: Int)

/** The action block VoiceRouteCoroutine kind 0 is given; nothing in the sources makes one. */
interface ActionBlock

/** The coroutine running [block] on [controller] (kind 4) that VoiceRouteCoroutine kind 0 hands to TaskRunner.run. */
class ActionCoroutine(
    @JvmField val block: ActionBlock,
    @JvmField val controller: ActionController,
    @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
)
