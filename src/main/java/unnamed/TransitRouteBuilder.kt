/*
 * Plans public transport trips between two points and turns them into TransitRoute results.
 * planRoutes fixes the request time (a parsed offset timestamp, or else the server clock). When
 * the points are under 40 m apart it uses a single fastestCandidate result. Otherwise it gathers
 * candidates from several TransitUtils.computeRoutes passes over the network, filters them against
 * the fastestCandidate duration, deduplicates and prunes them, and tags them. Each surviving
 * candidate then goes through buildRouteOptions, which expands its legs into walk and ride
 * sections and derives times, bounds and frequency text. planRoutes filters and tags the built
 * routes a second time before returning.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import kotlin.math.roundToInt
import tm.takmyn.core.model.Fare
import tm.takmyn.core.model.RoutePointRequest
import tm.takmyn.core.model.TransitPlace
import tm.takmyn.core.model.TransitRoute
import tm.takmyn.core.model.TransitRouteRef
import tm.takmyn.core.model.TransitSection

/**
 * Plans public transport routes: finds nearby entrances, generates candidates,
 * computes timetable-aware schedules, and assembles the final route options.
 */
class TransitRouteBuilder(
    val transitNetwork: TransitNetwork,
    private val directionsClient: OfflineRouter
) {

    /**
     * Returns routes whose ids run t0, t1, … in final order. Candidate tags are set before
     * building, because buildRouteOptions copies candidate.tags into each route. If computed is
     * empty and the points are over 2000 m apart, candidates is empty and an empty list is
     * returned.
     */
    suspend fun planRoutes(
        fromPoint: RoutePointRequest,
        toPoint: RoutePointRequest,
        requestedAt: String?,
        locale: String,
        serverTimeMillis: Long
    ): List<TransitRoute> {
        // A null, blank or unparseable requestedAt all fall back to serverTimeMillis; only
        // DateTimeParseException is caught.
        val parsedMillis = if (requestedAt != null && !requestedAt.isBlank()) {
            try {
                OffsetDateTime.parse(requestedAt).toInstant().toEpochMilli()
            } catch (e: DateTimeParseException) {
                null
            }
        } else {
            null
        }
        val requestTimeMillis = parsedMillis ?: serverTimeMillis

        val time = ServiceTime(requestTimeMillis)
        // The day start below first removes the sub-second remainder, kept in 0..999 even for
        // negative millis by the +1000 and second modulo, then subtracts secondOfDay seconds. For
        // example, millis ending in 250 with secondOfDay 3600 gives millis − 250 − 3,600,000.
        val queryTime = time.secondOfDay.toDouble()
        // Millis at the start of the service day of the request
        val dayStartMillis = requestTimeMillis - (requestTimeMillis % 1000L + 1000L) % 1000L - time.secondOfDay * 1000L
        val origin = LatLng2(fromPoint.lat, fromPoint.lon, fromPoint.name)
        val destination = LatLng2(toPoint.lat, toPoint.lon, toPoint.name)
        // java.time day-of-week value: 1 is Monday through 7 is Sunday.
        val dayOfWeek = time.dateTime.dayOfWeek.value

        val candidates: List<RouteCandidate>
        // Very close endpoints skip the network search entirely, and that single candidate is
        // tagged "fastest" directly rather than through computeTags.
        if (GeoUtils.haversineDistance(fromPoint.lat, fromPoint.lon, toPoint.lat, toPoint.lon) < 40.0) {
            val fastest = fastestCandidate(origin, destination, queryTime)
            fastest.tags = listOf("fastest")
            candidates = listOf(fastest)
        } else {
            val network = transitNetwork
            val entrancesA = network.nearby(origin)
            val entrancesB = network.nearby(destination)
            val computed = ArrayList<RouteCandidate>()

            // If either endpoint has no nearby entrances, computed stays empty and only the
            // fastestCandidate result can be offered.
            if (entrancesA.isNotEmpty() && entrancesB.isNotEmpty()) {
                // Two unrestricted passes that differ only in the second RenderOptions argument;
                // addCandidates appends their results into computed.
                network.addCandidates(queryTime, dayOfWeek, origin, destination, computed,
                    TransitUtils.computeRoutes(network, queryTime, dayOfWeek, entrancesA, entrancesB, RenderOptions(null, 6)))
                network.addCandidates(queryTime, dayOfWeek, origin, destination, computed,
                    TransitUtils.computeRoutes(network, queryTime, dayOfWeek, entrancesA, entrancesB, RenderOptions(null, 4)))

                // Route sets to exclude when searching for alternatives
                val excludedSets = ArrayList<Set<Long>>()
                // Exclusions are seeded from timetabled candidates (no frequencyLabel) when any
                // exist, otherwise from all candidates.
                val timetabled = computed.filter { it.frequencyLabel == null }
                val pool = if (timetabled.isEmpty()) computed.toList() else timetabled
                val best = pool.minByOrNull { it.duration }
                if (best != null) {
                    // Excludes the best candidate's whole route set and each of its first two
                    // routes alone. For example, routes [12, 7, 3] give {12, 7, 3}, {12} and {7}.
                    val routeIds = best.routeIds
                    excludedSets.add(routeIds.toSet())
                    for (routeId in routeIds.take(2)) {
                        excludedSets.add(setOf(routeId))
                    }
                }
                // Identity comparison (!==) skips the best object itself; the first route of each
                // of up to three other pool entries is also excluded.
                for (other in pool.take(3)) {
                    if (other !== best && other.routeIds.isNotEmpty()) {
                        excludedSets.add(setOf(other.routeIds[0]))
                    }
                }
                // Keys are sorted and joined, so {12, 7} and {7, 12} both become "7,12" and
                // trigger only one pass. The loop stops after five distinct exclusions, out of at
                // most six sets.
                val seen = HashSet<String>()
                for (excluded in excludedSets) {
                    if (seen.add(excluded.sorted().joinToString(","))) {
                        network.addCandidates(queryTime, dayOfWeek, origin, destination, computed,
                            TransitUtils.computeRoutes(network, queryTime, dayOfWeek, entrancesA, entrancesB, RenderOptions(excluded, 2)))
                        if (seen.size >= 5) {
                            break
                        }
                    }
                }
            }

            val directDistance = GeoUtils.haversineDistance(origin.lat, origin.lon, destination.lat, destination.lon)
            val walking = fastestCandidate(origin, destination, queryTime)
            val walkingDuration = walking.duration
            // The limit is max(1.5·w, w + 900) seconds for walking duration w. For w = 600 it is
            // 1500; for w = 3000 it is 4500. The two terms cross at w = 1800.
            val acceptable = computed.filter {
                it.duration.toDouble() <= maxOf(walkingDuration * 1.5, walkingDuration + 900.0)
            }
            // Timetabled candidates are preferred; frequency-based ones are used only if no
            // acceptable timetabled candidate exists.
            var preferred = acceptable.filter { it.frequencyLabel == null }
            if (preferred.isEmpty()) {
                preferred = acceptable
            }

            // Fastest candidate per pattern key
            val fastestByKey = LinkedHashMap<Any?, RouteCandidate>()
            for (candidate in preferred) {
                val existing = fastestByKey[candidate.patternKey]
                // The strict < keeps the earlier candidate when durations tie.
                if (existing == null || candidate.duration < existing.duration) {
                    fastestByKey[candidate.patternKey] = candidate
                }
            }
            // First candidate per distinct set of routes
            val byRoutes = LinkedHashMap<String, RouteCandidate>()
            // sortedWith is stable and runs fastest first, so each distinct route-id set keeps its
            // fastest candidate.
            for (candidate in fastestByKey.values.sortedWith(compareBy { it.duration })) {
                val key = candidate.routeIds.sorted().joinToString(",")
                if (!byRoutes.containsKey(key)) {
                    byRoutes[key] = candidate
                }
            }
            val ranked = byRoutes.values.sortedWith(compareBy { it.duration })
            val options: List<RouteCandidate> = if (ranked.isEmpty()) {
                emptyList()
            } else {
                val bestDuration = ranked[0].duration
                // Keeps options within 1.6× the best duration plus 900 s. For a best of 1200 s,
                // the cutoff is 2820 s.
                val close = ranked.filter { it.duration <= bestDuration * 1.6 + 900.0 }
                // Every non-dominated option is kept. Dominated ones are appended only while fewer
                // than three are kept. The result is then ordered by departure and capped at five.
                val kept = ArrayList(close.filter { !isDominated(close, it) })
                for (candidate in close.filter { isDominated(close, it) }) {
                    if (kept.size < 3) {
                        kept.add(candidate)
                    }
                }
                kept.sortWith(compareBy { it.departureTime })
                kept.take(5)
            }
            val timetabledOptions = options.filter { it.frequencyLabel == null }
            // && binds tighter than ||. The first walking-candidate condition is that computed has
            // candidates but none is acceptable. The second is that the points are within 2000 m
            // and either there is no timetabled option or walking is within 120 s of the
            // earliest-departing timetabled option, which need not be the fastest.
            candidates = if (computed.isNotEmpty() && acceptable.isEmpty() ||
                directDistance <= 2000.0 && (timetabledOptions.isEmpty() || walkingDuration <= timetabledOptions[0].duration + 120L)
            ) {
                (listOf(walking) + options).take(5)
            } else {
                options
            }

            val summaries = candidates.map {
                RouteSummary(it.duration.toDouble(), it.transfers, it.walkDistance, it.frequencyLabel != null, it.routeIds.isNotEmpty())
            }
            // computeTags returns one tag list per summary, so tags line up with candidates by
            // index.
            val tags = computeTags(summaries)
            candidates.forEachIndexed { index, candidate ->
                candidate.tags = tags[index]
            }
        }

        val walker = WalkRouter(directionsClient)
        // Index of the first candidate without routes, or −1 if there is none.
        val firstWalkOnly = candidates.indexOfFirst { it.routeIds.isEmpty() }
        val hasTransit = candidates.any { it.routeIds.isNotEmpty() }

        val built = candidates.mapIndexed { index, candidate ->
            buildRouteOptions(candidate, index, locale, walker, dayStartMillis, queryTime)
        }.toMutableList()
        // Results with no transit candidate skip the second filter and retagging, keeping the ids
        // and tags from buildRouteOptions.
        if (!hasTransit) {
            return built
        }

        // Reuses the built walking route's duration, which already includes WalkRouter refinement.
        // Otherwise it estimates one.
        val walkDuration = if (firstWalkOnly >= 0) {
            built[firstWalkOnly].duration
        } else {
            estimateWalkDuration(origin, destination, walker)
        }
        val limit = maxOf(walkDuration * 1.5, walkDuration + 900.0)
        // Candidates without routes always survive. Transit routes face the same limit formula as
        // before, now applied to built durations that include extra walking time.
        val routes = ArrayList(built.filterIndexed { index, route ->
            candidates[index].routeIds.isEmpty() || route.duration <= limit
        })
        if (routes.isEmpty()) {
            // Reached only when no candidate without routes exists and every transit route
            // exceeded the limit.
            val fallback = fastestCandidate(origin, destination, queryTime)
            routes.add(buildRouteOptions(fallback, 0, locale, walker, dayStartMillis, queryTime))
        }

        // Here the transit flag comes from the built sections rather than from routeIds.
        val summaries = routes.map { route ->
            RouteSummary(route.duration, route.transfers, route.walkDistance, route.frequencyLabel != null,
                route.sections.any { !it.isWalk() })
        }
        val tags = computeTags(summaries)
        // Ids are reassigned after filtering so they stay contiguous in final order.
        return ArrayList(routes.mapIndexed { index, route ->
            route.copy(id = "t$index", tags = tags[index])
        })
    }

    /**
     * Walks candidate.legs in order, producing one section per leg and one extraDurations entry
     * per section, so the two lists share indices. The walk legs' extra time is used to shift
     * departure and arrival and to extend totalDuration. Times are seconds of the service day;
     * dayStartMillis turns firstDeparture into an absolute timestamp.
     */
    suspend fun buildRouteOptions(
        candidate: RouteCandidate,
        index: Int,
        locale: String,
        accountStore: WalkRouter,
        dayStartMillis: Long,
        queryTime: Double
    ): TransitRoute {
        val sections = ArrayList<TransitSection>()
        // Walking time added on top of the candidate's estimate, per section
        val extraDurations = ArrayList<Double>()
        val routePoints = ArrayList<GeoPoint>()
        val network = transitNetwork
        for (leg in candidate.legs) {
            when (leg) {
                is WalkLeg -> {
                    var path = leg.points
                    var distance = leg.distance.toDouble()
                    var duration = leg.duration.toDouble()
                    // Legs over 30 m are rerouted through computeWalk. The result replaces the
                    // leg's own points, distance and duration only if it is non-null and has at
                    // least two points.
                    if (distance > 30.0) {
                        val walk = accountStore.computeWalk(
                            GeoPoint(leg.from.lat, leg.from.lon),
                            GeoPoint(leg.to.lat, leg.to.lon)
                        )
                        if (walk != null && walk.points.size >= 2) {
                            path = walk.points
                            distance = walk.distance
                            duration = walk.duration
                        }
                    }
                    routePoints += path
                    // When the locale has no start or end label, the "ru" label is used.
                    sections.add(TransitSection(
                        "walk", distance, duration, encodePolyline(path),
                        endpointPlace(locale, leg.from, startLabels[locale] ?: startLabels.getValue("ru")),
                        endpointPlace(locale, leg.to, endLabels[locale] ?: endLabels.getValue("ru")),
                        null, null, null, null, emptyList<TransitPlace>(), emptyList<TransitRouteRef>()
                    ))
                    // Refined minus estimated duration; this is negative when the routed walk is
                    // quicker than the leg's estimate.
                    extraDurations.add(duration - leg.duration)
                }
                is RouteLeg -> {
                    // trip.stops holds stop indices. boardIndex and alightIndex are positions
                    // within that list, so the stops between them are the intermediate stops, and
                    // the list is empty for adjacent stops.
                    val trip = network.trips[leg.tripIndex]
                    val stopIndices = trip.stops
                    val routeInfo = network.routesById.getValue(trip.routeId)
                    val fromStop = stopIndices[leg.boardIndex]
                    val toStop = stopIndices[leg.alightIndex]
                    routePoints += leg.points
                    val routeRef = TransitRouteRef(
                        routeInfo.id, routeInfo.number, routeInfo.mode, routeInfo.color,
                        TransitNetwork.localizedName(routeInfo.names, locale, routeInfo.name)
                    )
                    val fromPlace = toTransitPlace(fromStop, locale)
                    val toPlace = toTransitPlace(toStop, locale)
                    val intermediateStops = (leg.boardIndex + 1 until leg.alightIndex).map {
                        toTransitPlace(stopIndices[it], locale)
                    }
                    val polyline = encodePolyline(leg.points)

                    // Other routes serving the same boarding stop that also reach the alighting stop
                    val alternativeRouteIds = LinkedHashSet<Long>()
                    // tripsByStop and tripPositionsByStop are parallel, indexed by n: the trip
                    // index and the position of fromStop within that trip. Only positions after
                    // boarding are scanned, so an alternative must reach toStop later on the same
                    // trip. The LinkedHashSet keeps first-seen order without duplicates.
                    val tripIndices = network.tripsByStop[fromStop]
                    val tripPositions = network.tripPositionsByStop[fromStop]
                    for (n in tripIndices.indices) {
                        val other = network.trips[tripIndices[n]]
                        val otherStops = other.stops
                        if (other.routeId != routeInfo.id) {
                            for (position in tripPositions[n] + 1 until otherStops.size) {
                                if (otherStops[position] == toStop) {
                                    alternativeRouteIds.add(other.routeId)
                                    break
                                }
                            }
                        }
                    }
                    // Route ids missing from routesById are dropped, and alternatives carry no
                    // localized name.
                    val alternatives = alternativeRouteIds.toList()
                        .mapNotNull { network.routesById[it] }
                        .map { TransitRouteRef(it.id, it.number, it.mode, it.color, null) }

                    sections.add(TransitSection(
                        "ride", leg.distance, leg.duration.toDouble(), polyline, fromPlace, toPlace, routeRef,
                        trip.id, leg.departureTime, leg.arrivalTime.toDouble(), intermediateStops, alternatives
                    ))
                    // Rides add no extra time, but the entry keeps extraDurations aligned with
                    // sections.
                    extraDurations.add(0.0)
                }
            }
        }

        val extraTotal = extraDurations.sumOf { it }
        val firstRideIndex = sections.indexOfFirst { !it.isWalk() }
        val frequencyLabel = candidate.frequencyLabel
        val duration = candidate.duration
        // Walking before the first ride is not counted for frequency-based services
        val walkBeforeRide = if (frequencyLabel != null && firstRideIndex > 0) {
            // Sums the extra walking time of the sections before the first ride. For example, if
            // the first walk section gained 60 s, then walkBeforeRide is 60.
            extraDurations.take(firstRideIndex).sumOf { it }
        } else {
            0.0
        }
        val walkDuration = sections.filter { it.isWalk() }.sumOf { it.duration }
        val walkDistance = sections.filter { it.isWalk() }.sumOf { it.distance }
        val firstDeparture = candidate.firstDeparture
        // Example: a departure of 36000 s with 60 s of walking before the ride, a 1800 s candidate
        // arriving at 37800, and 90 s of total extra time. The result is departure 35940 and
        // arrival 37800 + 90 − 60 = 37830.
        val departure = candidate.departureTime - walkBeforeRide
        // A frequency service whose adjusted departure is already past is shown as leaving at
        // queryTime, arriving after the candidate's duration plus all extra walking.
        val departureTime = if (frequencyLabel != null && departure < queryTime) queryTime else departure
        val arrivalTime = if (frequencyLabel != null && departure < queryTime) {
            departureTime + duration + extraTotal
        } else {
            candidate.arrivalTime + extraTotal - walkBeforeRide
        }
        // Frequency text requires a label, a known first departure, and a departure not before
        // queryTime.
        val showFrequency = frequencyLabel != null && firstDeparture != null && departure >= queryTime

        val id = "t$index"
        // Ride distance comes from the candidate; walking distance comes from the refined
        // sections.
        val totalDistance = candidate.rideDistance + walkDistance
        val totalDuration = duration + extraTotal
        val fare = candidate.fare?.let { Fare(it) }
        // formatHours wraps past 24 h, so departures after midnight display as early-morning
        // times.
        val departureText = formatHours(departureTime)
        val arrivalText = formatHours(arrivalTime)

        // Bounding box as [minLon, minLat, maxLon, maxLat], rounded to 6 decimals
        val bounds: List<Double>? = if (routePoints.isEmpty()) {
            null
        } else {
            // Points are rounded to six decimals before comparing, so the box edges are the
            // rounded coordinates.
            var maxLon = Double.NEGATIVE_INFINITY
            var minLon = Double.POSITIVE_INFINITY
            var minLat = Double.POSITIVE_INFINITY
            var maxLat = Double.NEGATIVE_INFINITY
            for (point in routePoints) {
                val lat = Math.round(point.lat * 1E06) / 1E06
                val lon = Math.round(point.lon * 1E06) / 1E06
                if (lon < minLon) {
                    minLon = lon
                }
                if (lon > maxLon) {
                    maxLon = lon
                }
                if (lat < minLat) {
                    minLat = lat
                }
                if (lat > maxLat) {
                    maxLat = lat
                }
            }
            listOf(
                Math.round(minLon * 1E06) / 1E06,
                Math.round(minLat * 1E06) / 1E06,
                Math.round(maxLon * 1E06) / 1E06,
                Math.round(maxLat * 1E06) / 1E06
            )
        }

        val frequencyText = if (showFrequency) frequencyLabel else null
        // showFrequency is true only when firstDeparture is non-null, so the !! holds here.
        val firstDepartureText = if (showFrequency) formatHours(firstDeparture!!) else null
        val firstDepartureAt = if (showFrequency) {
            // Seconds of the service day are converted to millis and added to the day start, then
            // formatted at the ServiceTime offset.
            Instant.ofEpochMilli(dayStartMillis + (firstDeparture!! * 1000.0).toLong())
                .atOffset(ServiceTime.offset)
                .format(ServiceTime.formatter)
        } else {
            null
        }
        return TransitRoute(
            id, "transit", totalDuration, totalDistance, walkDistance, walkDuration, candidate.waitTime,
            candidate.transfers, fare, departureText, arrivalText, bounds, candidate.tags, sections,
            frequencyText, firstDepartureText, firstDepartureAt
        )
    }

    /**
     * A stop index takes precedence. Otherwise the endpoint's own non-empty name is used, or else
     * the localized label, with a null id.
     */
    private fun endpointPlace(locale: String, endpoint: LegEndpoint, fallbackName: String): TransitPlace {
        val stopIndex = endpoint.stopIndex
        if (stopIndex != null) {
            return toTransitPlace(stopIndex, locale)
        }
        val name = endpoint.name?.takeIf { it.isNotEmpty() } ?: fallbackName
        return TransitPlace(
            id = null,
            displayName = name,
            lat = endpoint.lat,
            lon = endpoint.lon
        )
    }

    /**
     * Looks up the stop by index; displayName comes from describeStop for the locale.
     */
    fun toTransitPlace(stopIndex: Int, locale: String): TransitPlace {
        val network = transitNetwork
        val stop = network.stops[stopIndex]
        return TransitPlace(
            id = stop.id,
            displayName = network.describeStop(stopIndex, locale),
            lat = stop.lat,
            lon = stop.lon
        )
    }

    /**
     * Uses WalkRouter's duration when computeWalk returns a walk. Otherwise it derives a
     * whole-number value from the haversine distance between the two points.
     */
    suspend fun estimateWalkDuration(from: LatLng2, to: LatLng2, accountStore: WalkRouter): Double =
        accountStore.computeWalk(GeoPoint(from.lat, from.lon), GeoPoint(to.lat, to.lon))?.duration
            ?: (GeoUtils.haversineDistance(from.lat, from.lon, to.lat, to.lon) * 1.25 / 1.25).roundToInt().toDouble()

    /**
     * Label tables keyed by the language codes "ru", "tk" and "en", plus HH:mm formatting of
     * service-day seconds.
     */
    companion object {
        private val startLabels = mapOf(
            "ru" to "Старт",
            "tk" to "Başlangyç",
            "en" to "Start"
        )
        private val endLabels = mapOf(
            "ru" to "Финиш",
            "tk" to "Barmaly ýer",
            "en" to "Destination"
        )

        // Each DayRangeLabels holds the daily, weekday and weekend labels, in that order.
        private val dayRangeLabels = mapOf(
            "ru" to DayRangeLabels("Ежедневно", "Пн–Пт", "Сб–Вс"),
            "tk" to DayRangeLabels("Her gün", "Duş–Ann", "Şen–Ýek"),
            "en" to DayRangeLabels("Daily", "Mon–Fri", "Sat–Sun")
        )

        // Index 0 is empty, so ISO day values 1 (Monday) to 7 (Sunday) index each list directly.
        private val weekdayLabels = mapOf(
            "ru" to listOf("", "Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс"),
            "tk" to listOf("", "Duş", "Siş", "Çar", "Pen", "Ann", "Şen", "Ýek"),
            "en" to listOf("", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        )

        private val intervalLabels = mapOf(
            "ru" to "интервал", "tk" to "aralyk", "en" to "every"
        )

        private val minuteLabels = mapOf(
            "ru" to "мин", "tk" to "min", "en" to "min"
        )

        // The label maps and formats under the names TransitDetailsLoader reads for a route's schedule text.
        val dayLabels: Map<String, DayRangeLabels> get() = dayRangeLabels
        val everyLabels: Map<String, String> get() = intervalLabels
        val minutesLabels: Map<String, String> get() = minuteLabels

        // getValue throws for an unknown language, and the list index throws for days outside
        // 0..7; there is no "ru" fallback here.
        fun weekdayLabel(language: String, day: Int): String = weekdayLabels.getValue(language)[day]

        // Minutes of the day as HH:mm (past midnight wraps, as formatHours does).
        fun formatTime(minutes: Int): String = formatHours(minutes * 60.0)

        // The headway of the slot running now, or null when none runs (the route list's TimeFormatUtils.findValueAt).
        fun intervalAt(slots: List<ServiceWindow>, millis: Long): Double? = TimeFormatUtils.findValueAt(slots, millis)

        /** Formats seconds since the start of the service day as HH:mm. */
        fun formatHours(seconds: Double): String {
            // Minutes are truncated toward zero and hours wrap modulo 24. For example, 90061 s
            // gives 1501 minutes, so 25 h wraps to hour 1 and the result is "01:01".
            val minutes = (seconds / 60).toInt()
            return "%02d:%02d".format((minutes / 60) % 24, minutes % 60)
        }
    }
}
