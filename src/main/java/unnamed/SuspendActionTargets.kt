package unnamed

// The targets of SuspendActionHandler kinds that nothing in the first commit builds: each holds only the
// members its kind reads. They are interfaces because no implementation exists to tell the bodies.

/** Kind 2: a screen's refresh trigger, fired on each emission of the flow it collects. */
interface RefreshController {
    val trigger: Trigger

    interface Trigger {
        fun fire()
    }
}

/** Kind 6: a repository synced on each emission unless a sync is already running (its status reads SyncInProgress). */
interface SyncRepository {
    val status: Status

    suspend fun sync(force: Boolean): Any?

    interface Status {
        fun current(): Any?
    }
}

/** Kind 6: the sync status value meaning a sync is running. */
object SyncInProgress

/** Kind 12: a place card redrawn on each emission. */
interface PlaceDetail {
    fun update()
}

/** Kind 15: a holder whose controller follows a float value (the emitted number). */
interface TrackingHolder {
    val controller: Controller

    interface Controller {
        fun updateValue(value: Float)
    }
}

/** The default kind's event: a text forwarded into a channel of events. */
class TextEvent(@JvmField val text: String)
