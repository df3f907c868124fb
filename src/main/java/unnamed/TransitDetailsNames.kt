package unnamed

/*
 * The offline transit network under the names TransitDetailsLoader reads. A variant of a route is a
 * RouteEntry (routeId, direction, stop indexes, per-stop distances and time offsets, the line as
 * latitudes/longitudes: the same fields, in the same order, as the loader reads them); a stop's variants
 * are the network's per-stop trip index (stopRoutes, stopRoutePositions: parallel, as the loader reads them).
 */
val TransitNetwork.variants: List<RouteEntry> get() = routes
val TransitNetwork.stopVariantIndexes: Array<IntArray> get() = stopRoutes
val TransitNetwork.stopPositions: Array<IntArray> get() = stopRoutePositions

val RouteEntry.latitudes: DoubleArray get() = shapeLats
val RouteEntry.longitudes: DoubleArray get() = shapeLons
val RouteEntry.stopIndexes: IntArray get() = stopIndices
val RouteEntry.timeOffsets: DoubleArray get() = times
val RouteEntry.name: String get() = headsign

// A route as the loader fills TransitRouteDetails/StopRoute (ref, kind, color, fare; names and name for the
// localized name): VoiceRouteCoroutine kind 3 fills TransitRouteSummary from number, mode, color, fare the same way.
val RouteInfo.label: String get() = number
val RouteInfo.city: String get() = mode
val RouteInfo.operator: String get() = color
val RouteInfo.fareCurrency: Double? get() = fare
val RouteInfo.vehicle: Map<*, *>? get() = names
val RouteInfo.customType: String get() = name

// A stop's transport kinds (StopDetails.kinds): the kinds a stop is built with ("bus" when none is given).
val ProbeSample.tags: List<*> get() = routeNames

// A timetable slot: days, start and end minute, headway in minutes (TagParser reads them as days/start/end/interval).
typealias ScheduleSlot = ServiceWindow
val ServiceWindow.start: Int get() = startMinute
val ServiceWindow.end: Int get() = endMinute
val ServiceWindow.interval: Double get() = headway

// The timetable clock (DateTimes.zone) the lookups read (TimeFormatUtils.findValueAt): date-time and time of day.
typealias LocalClock = DateTimeInfo

// The app's Json (unknown keys skipped) for the raw schedule JSON a route keeps.
typealias JsonConfig = AppJson

operator fun DayRangeLabels.component1(): String = daily
operator fun DayRangeLabels.component2(): String = weekdays
operator fun DayRangeLabels.component3(): String = weekend

// Kotlin's Result check on a coroutine's resume value, as the decompiled blocks call it.
object CoroutineResults {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultSupport.throwOnFailure(result)
}
typealias Results = CoroutineResults

// A variant's line as an encoded polyline, the form every route geometry of the app takes (encodePolyline).
object PolylineEncoder {
    fun encode(points: List<GeoPoint>): String = encodePolyline(points)
}

// Java's String.concat, which Kotlin hides on its own String.
fun String.concat(other: String): String = this + other

/** Day labels picked by kind; kind 18 names an ISO week day (1 = Monday) in a language, as a timetable lists its days. */
class DayLabelFormatter(private val language: String, private val kind: Int) : (Int) -> CharSequence {
    override fun invoke(day: Int): CharSequence = when (kind) {
        18 -> TransitRouteBuilder.weekdayLabel(language, day)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

// The stop's route rows ordered by the SortKeySelector kinds (kind 29: route number).
typealias StopRouteSortKey = SortKeySelector
