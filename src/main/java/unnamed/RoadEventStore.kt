package unnamed

import tm.takmyn.core.model.RoadEvent
import tm.takmyn.core.model.Route

/**
 * The road events (cameras, accidents, works...) known around the user, by id, shared by navigation
 * (alerts), the car map and the map refresher. Each fetch replaces the events of the area it covered;
 * expired events are dropped as they are read.
 */
class RoadEventStore {
    private val events = LinkedHashMap<Long, RoadEvent>()

    /** The events not yet expired at [now]. */
    @Synchronized
    fun activeEvents(now: Long): List<RoadEvent> = events.values.filter { !AppUtils.isEventExpired(it, now) }

    fun activeAt(now: Long): List<RoadEvent> = activeEvents(now)

    /** Drops the expired events; returns how many went. */
    @Synchronized
    fun purgeExpired(now: Long): Int {
        val before = events.size
        events.values.removeAll { AppUtils.isEventExpired(it, now) }
        return before - events.size
    }

    /** A fetch of [bounds] answered [fresh]: the area's old events go, the live fresh ones stay. */
    @Synchronized
    fun replaceArea(bounds: BoundingBox2, fresh: List<*>, now: Long) {
        events.values.removeAll { it.lat in bounds.south..bounds.north && it.lon in bounds.west..bounds.east }
        for (event in fresh) {
            if (event is RoadEvent && !AppUtils.isEventExpired(event, now)) events[event.id] = event
        }
    }

    /** One event reported or confirmed: it replaces the one with its id, or goes once expired. */
    @Synchronized
    fun upsert(event: RoadEvent, now: Long) {
        if (AppUtils.isEventExpired(event, now)) events.remove(event.id) else events[event.id] = event
    }

    /** The route being navigated, whose events matter most; navigation clears it when it ends. */
    @Volatile
    var currentRoute: Route? = null
        private set

    fun setRoute(route: Route?) {
        currentRoute = route
    }
}
