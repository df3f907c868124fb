/*
 * Loads the details of one transit route or one stop as a hand-written coroutine state machine,
 * where `kind` picks the route path or the stop path. Both paths first ask the repository for
 * every loaded network through `loadAllTransit`, passing this object as the continuation. If that
 * call suspends, the same `invokeSuspend` runs again with the list, and the `initialized` flag
 * sends it past the request. The list is then scanned network by network for `entityId`, and the
 * first network that holds it produces the result. When no network holds the id, the result is
 * null.
 */
package unnamed

import tm.takmyn.core.model.StopDetails
import tm.takmyn.core.model.StopRoute
import tm.takmyn.core.model.TransitRouteDetails
import tm.takmyn.core.model.TransitVariant
import tm.takmyn.core.model.VariantStop
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// Loads the details of one transit route or stop by its id.
class TransitDetailsLoader(
    val repositoryRef: OfflineTransitRepository,

    val entityId: Long,

    // Locale used to localize names.
    val locale: String,

    completion: Continuation<Any?>?,

    // 0 = route lookup, non-zero = stop lookup.
    val kind: Byte,
) : SuspendBlock(1, completion), SuspendFunction1 {

    // Set once the networks have been requested; on resume they arrive as the result.
    var initialized: Boolean = false

    /**
     * Copies the repository, id and locale into a new instance and keeps the route or stop choice
     * as 0 or 1, so the copy starts with `initialized` false.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> =
        TransitDetailsLoader(
            this.repositoryRef,
            this.entityId,
            this.locale,
            completion,
            (if (this.kind == 0.toByte()) 0 else 1).toByte(),
        )

    /**
     * Starts a fresh copy at once with Unit as the resumed value, so the caller gets the details,
     * null or COROUTINE_SUSPENDED.
     */
    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<Any?>) as TransitDetailsLoader).invokeSuspend(Unit)

    // SuspendBlock's start and Function1's call name the same thing: start a fresh copy.
    override fun call(o: Any?): Any? = invoke(o)

    override fun invokeSuspend(resumedValue: Any?): Any? {
        // Both paths share the `initialized` flag, so one instance only ever serves the path its
        // `kind` picked.
        return if (this.kind == 0.toByte()) routeDetails(resumedValue) else stopDetails(resumedValue)
    }

    // Whole numbers without a fraction, others as they are.
    private fun formatNumber(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else value.toString()

    // Details of the route whose entity id matches, or null when no network has such a route.
    private fun routeDetails(resumedValue: Any?): Any? {
        val networks: Any?
        if (this.initialized) {
            CoroutineResults.throwOnFailure(resumedValue)
            networks = resumedValue
        } else {
            CoroutineResults.throwOnFailure(resumedValue)
            this.initialized = true
            // `initialized` is set before the call, so when the repository resumes this
            // continuation the list is taken from `resumedValue` instead of being requested twice.
            networks = this.repositoryRef.loadAllTransit(this)
            if (networks === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The return inside this loop means the first network that contains the route wins, even
        // if later networks have it too.
        for (networkPair in networks as Iterable<Pair2<*, TransitRouteBuilder>>) {
            val model = networkPair.second.transitNetwork
            val route = model.routesById[this.entityId] ?: continue
            // The raw schedule JSON is kept only when it parses.
            val schedule =
                route.scheduleJson?.let {
                    // Malformed schedule JSON gives a null schedule instead of throwing out of the
                    // whole lookup.
                    runCatching { JsonConfig.json.parseToJsonElement(it) }.getOrNull()
                }
            val vehicle = TransitNetwork.localizedName(route.vehicle, this.locale, route.customType)
            // A locale with no day labels falls back to the labels stored under "ru", which the
            // `getValue` calls below then need to exist.
            val language = if (TransitRouteBuilder.dayLabels.containsKey(this.locale)) this.locale else "ru"

            // Slots sharing the same set of days form one part of the schedule text.
            val slotsByDays = LinkedHashMap<String, MutableList<ScheduleSlot>>()
            for (slot in route.schedules) {
                // Sorting makes slots whose days are listed in different orders share a key, for
                // example days 3,1,2 and 2,3,1 both give "1,2,3".
                val daysKey = slot.days.sorted().joinToString(",")
                slotsByDays.getOrPut(daysKey) { ArrayList() }.add(slot)
            }
            val parts = ArrayList<String>()
            for ((daysKey, slots) in slotsByDays) {
                val days = ArrayList<Int>()
                // The key is split back into numbers, and `toIntOrNull` drops the empty part that
                // a slot with no days leaves.
                for (part in daysKey.split(',')) {
                    val day = part.toIntOrNull()
                    if (day != null) {
                        days.add(day)
                    }
                }
                val (everyDay, weekdays, weekends) = TransitRouteBuilder.dayLabels.getValue(language)
                val daysText =
                    when {
                        // Only exact keys get the short labels, so days 1 to 5 read as weekdays
                        // while days 1 to 4 are listed one by one through the formatter.
                        days.size == 7 -> everyDay
                        daysKey == "1,2,3,4,5" -> weekdays
                        daysKey == "6,7" -> weekends
                        else -> days.joinToString(", ", transform = DayLabelFormatter(language, 18))
                    }
                // The part spans from the earliest start to the latest end among the slots that
                // share these days.
                val firstStart = slots.minOf { it.start }
                // A slot ending at or before its start runs past midnight.
                val lastEnd = slots.maxOf { if (it.end <= it.start) it.end + 1440 else it.end }
                val minInterval = slots.minOf { it.interval }
                val maxInterval = slots.maxOf { it.interval }
                // Equal bounds give one number and unequal bounds a range, for example intervals
                // 10 and 15 give "10–15", and 10.0 twice gives "10".
                val intervalText =
                    if (minInterval == maxInterval) {
                        formatNumber(minInterval)
                    } else {
                        formatNumber(minInterval) + "\u2013" + formatNumber(maxInterval)
                    }
                val startText = TransitRouteBuilder.formatTime(firstStart)
                // An end of exactly 1440 minutes, a full day, is written as "24:00" instead of
                // being passed to `formatTime`.
                val endText = if (lastEnd == 1440) "24:00" else TransitRouteBuilder.formatTime(lastEnd)
                val everyLabel = TransitRouteBuilder.everyLabels.getValue(language)
                val minutesLabel = TransitRouteBuilder.minutesLabels.getValue(language)
                parts.add("$daysText $startText\u2013$endText, $everyLabel $intervalText $minutesLabel")
            }
            // Parts keep the order in which their day sets first appear in `route.schedules`,
            // because LinkedHashMap keeps insertion order.
            val scheduleText = parts.joinToString("; ")

            // Only the variants of this route are kept, ordered by the two selector keys, and each
            // is turned into an encoded polyline and its list of stops.
            val variants =
                model.variants
                    .filter { it.routeId == this.entityId }
                    .sortedWith(compareBy(SortKeySelector(27), SortKeySelector(28)))
                    .map { variant ->
                        val points =
                            (0..variant.latitudes.size - 1).map {
                                // `longitudes` must have at least as many entries as `latitudes`,
                                // or this indexing throws.
                                GeoPoint(variant.latitudes[it], variant.longitudes[it])
                            }
                        val stops = ArrayList<VariantStop>(variant.stopIndexes.size)
                        var position = 0
                        // `position` counts the stops within the variant, so the distance and time
                        // offset come from the same index as the stop itself.
                        for (stopIndex in variant.stopIndexes) {
                            val stop = model.stops[stopIndex]
                            stops.add(
                                VariantStop(
                                    stop.id,
                                    model.describeStop(stopIndex, this.locale),
                                    stop.lat,
                                    stop.lon,
                                    variant.distances[position].roundToLong().toDouble(),
                                    variant.timeOffsets[position].roundToLong().toDouble(),
                                ),
                            )
                            position++
                        }
                        TransitVariant(variant.id, variant.direction, variant.name, PolylineEncoder.encode(points), stops)
                    }
            return TransitRouteDetails(
                route.id,
                route.label,
                route.city,
                vehicle,
                route.operator,
                route.fareCurrency,
                schedule,
                scheduleText,
                variants,
            )
        }
        // No network has a route with this id.
        return null
    }

    // The stop with its routes and their next departures, or null when no network has such a stop.
    private fun stopDetails(resumedValue: Any?): Any? {
        val networks: Any?
        if (this.initialized) {
            CoroutineResults.throwOnFailure(resumedValue)
            networks = resumedValue
        } else {
            CoroutineResults.throwOnFailure(resumedValue)
            this.initialized = true
            networks = this.repositoryRef.loadAllTransit(this)
            if (networks === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        for (networkPair in networks as Iterable<Pair2<*, TransitRouteBuilder>>) {
            val now = System.currentTimeMillis()
            val model = networkPair.second.transitNetwork
            // A network without this stop gives null details, and the loop moves on to the next
            // network.
            val stopIndex = model.stopIndexById[this.entityId]
            val details: StopDetails?
            if (stopIndex != null) {
                val stop = model.stops[stopIndex]
                val routes = ArrayList<StopRoute>()
                val variantIndexes = model.stopVariantIndexes[stopIndex]
                val positions = model.stopPositions[stopIndex]
                // `variantIndexes` and `positions` run in parallel: entry n names a variant
                // passing this stop and the stop's place within that variant.
                for (n in 0 until variantIndexes.size) {
                    val variant = model.variants[variantIndexes[n]]
                    // Nothing departs from the last stop of a variant.
                    if (positions[n] < variant.stopIndexes.size - 1) {
                        val route = model.routesById[variant.routeId]
                        if (route != null) {
                            val slots = route.schedules
                            val interval = TransitRouteBuilder.intervalAt(slots, now)
                            val vehicle = TransitNetwork.localizedName(route.vehicle, this.locale, route.customType)
                            val lastStops = variant.stopIndexes
                            // The headsign is an arrow followed by the name of the variant's final
                            // stop.
                            val headsign = "\u2192 ".concat(model.describeStop(lastStops[lastStops.size - 1], this.locale))
                            val variantId: Long? = variant.id
                            val stopOffset = variant.timeOffsets[positions[n]]
                            val clock = LocalClock(now)
                            // The current time is cut down to a whole minute, for example second
                            // 3725 of the day becomes 3720.
                            val nowSeconds = clock.secondOfDay() / 60 * 60.0
                            val departures = ArrayList<Double>()
                            // Trips of yesterday, today and tomorrow, in seconds from today's midnight.
                            for (dayShift in -1 until 2) {
                                // Days run from 1 for Monday to 7 for Sunday, and floorMod wraps
                                // them, for example on a Monday a shift of -1 gives floorMod(-1,
                                // 7) + 1 = 7, which is Sunday.
                                val day = Math.floorMod(clock.dateTime.dayOfWeek.value - 1 + dayShift, 7) + 1
                                for (slot in slots) {
                                    if (slot.days.contains(day)) {
                                        val step = slot.interval
                                        // A NaN, infinite, sub-half-minute or over-one-day
                                        // interval skips the slot, which also keeps a zero step
                                        // from looping forever.
                                        if (step.isFinite() && step >= 0.5 && step <= 1440.0) {
                                            var end = slot.end
                                            val start = slot.start
                                            if (end <= start) {
                                                end += 1440
                                            }
                                            var minute = start.toDouble()
                                            while (minute < end) {
                                                // Yesterday's trips can still count: a slot starting
                                                // at 1380 with shift -1 reaches minute 1440, giving
                                                // 86400 - 86400 + offset seconds, which is just
                                                // after today's midnight.
                                                val seconds = minute * 60.0 + 86400 * dayShift + stopOffset
                                                if (seconds >= nowSeconds) {
                                                    departures.add(seconds)
                                                }
                                                minute += step
                                            }
                                        }
                                    }
                                }
                            }
                            // After sorting, only the two earliest departures are turned into
                            // whole minutes from now.
                            departures.sort()
                            val minutes = ArrayList<Int>()
                            for (seconds in departures) {
                                if (minutes.size >= 2) {
                                    break
                                }
                                minutes.add(((seconds - nowSeconds) / 60.0).roundToInt())
                            }
                            // Departures more than 180 minutes away are dropped, so the list may
                            // end up empty.
                            val soon = minutes.filter { it <= 180 }
                            routes.add(
                                StopRoute(
                                    route.id,
                                    route.label,
                                    route.city,
                                    route.operator,
                                    vehicle,
                                    headsign,
                                    variantId,
                                    interval,
                                    soon,
                                    interval != null,
                                ),
                            )
                        }
                    }
                }
                // Routes are ordered by the key that `StopRouteSortKey(29)` selects.
                routes.sortWith(SelectorComparator(StopRouteSortKey(29), 1))
                details =
                    StopDetails(
                        stop.id,
                        model.describeStop(stopIndex, this.locale),
                        stop.lat,
                        stop.lon,
                        stop.tags,
                        routes,
                    )
            } else {
                details = null
            }
            // The first network that has the stop supplies the result.
            if (details != null) {
                return details
            }
        }
        // No network has a stop with this id.
        return null
    }
}
