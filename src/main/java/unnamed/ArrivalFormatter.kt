/*
 * Formats opening hours, arrival times and transit labels, prepares and uploads photos, cleans up
 * files, and builds the colors and container for outlined text fields, all in one class whose
 * instances differ only by the kind byte. For opening hours, getDayIntervals parses one weekday's
 * ranges through parseTime. buildIntervals lays these out in minutes since Monday 00:00 over three
 * consecutive weeks, and isAlwaysOpen and getOpenStatus both search that merged list.
 * weeklySchedule reads getDayIntervals directly for display. A photo upload decodes the image on
 * the IO dispatcher, sends the file through container.api and deletes the temporary file
 * afterwards. uploadPhotos repeats that per Uri and reports progress.
 */
package unnamed

import android.graphics.Matrix
import android.net.Uri
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tm.takmyn.TakmynApp
import tm.takmyn.core.model.Hours
import tm.takmyn.core.model.OpenStatus
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.SearchResponse
import tm.takmyn.core.model.Photo
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.Pair

/**
 * The same class fills every interface role. kind only changes what toString returns (3 and 18 get
 * names), so each shared instance below behaves alike apart from its label.
 */
class ArrivalFormatter(@JvmField val kind: Byte) :
    TransitStrings,
    Repository2,
    SnapshotMutationPolicy<Any?>,
    ItemMatcher,
    CacheCleaner,
    StopStrings {

    companion object {

        // The theme's text styles and colors, as RouteCard's lines read them next to the same
        // composer.consume(LocalConfiguration/ContentColorLocal) casts.
        @JvmStatic
        fun getStyle(composer: Composer): ConfigurationValue = composer.consume(LocalConfiguration.current) as ConfigurationValue

        @JvmStatic
        fun getTheme(composer: Composer): ThemeColors = composer.consume(ContentColorLocal.current) as ThemeColors

        /**
         * 24 × 60. Minute-of-week values run from 0 (Monday 00:00) up to MINUTES_PER_WEEK (7 ×
         * 1440).
         */
        private const val MINUTES_PER_DAY = 1440
        private const val MINUTES_PER_WEEK = 10080
        private const val MINUTES_PER_HOUR = 60
        private const val HOURS_IN_DAY = 24
        /**
         * joinItems keeps at most this many upcoming times.
         */
        private const val MAX_ARRIVAL_DISPLAY = 3

        @JvmField
        var sharedInstance: ArrivalFormatter? = null

        @JvmField
        var sharedFlag: Boolean = false

        /**
         * Only kind separates these instances. The names given to some of them mark the role in
         * which other code uses them.
         */
        @JvmField val INSTANCE_0 = ArrivalFormatter(0)
        @JvmField val INSTANCE_1 = ArrivalFormatter(1)
        @JvmField val INSTANCE_2 = ArrivalFormatter(2)
        @JvmField val FILE_SYSTEM = ArrivalFormatter(3)
        @JvmField val INSTANCE_4 = ArrivalFormatter(4)
        /**
         * All four edges set to NaN.
         */
        @JvmField val UNSPECIFIED_EDGES = EdgeValues(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val INSTANCE_6 = ArrivalFormatter(6)
        @JvmField val INSTANCE_7 = ArrivalFormatter(7)
        @JvmField val INSTANCE_8 = ArrivalFormatter(8)
        @JvmField val INSTANCE_9 = ArrivalFormatter(9)
        @JvmField val INSTANCE_10 = ArrivalFormatter(10)
        @JvmField val INSTANCE_11 = ArrivalFormatter(11)
        // The offline directory with no packs installed: the container's first Repository2.
        @JvmField val instance = ArrivalFormatter(12)
        @JvmField val INSTANCE_13 = ArrivalFormatter(13)
        @JvmField val INSTANCE_15 = ArrivalFormatter(15)
        @JvmField val INSTANCE_16 = ArrivalFormatter(16)
        @JvmField val INSTANCE_17 = ArrivalFormatter(17)
        /**
         * Because equivalent always returns false, this instance used as a SnapshotMutationPolicy
         * makes every write to a state count as a change, even when the same value is written
         * again.
         */
        @JvmField val NEVER_EQUAL_POLICY = ArrivalFormatter(18)
        @JvmField val INSTANCE_19 = ArrivalFormatter(19)
        @JvmField val INSTANCE_20 = ArrivalFormatter(20)
        @JvmField val MARKER_ONE = Marker(1)
        @JvmField val MARKER_ZERO = Marker(0)
        @JvmField val INSTANCE_23 = ArrivalFormatter(23)
        @JvmField val INSTANCE_24 = ArrivalFormatter(24)
        @JvmField val INSTANCE_25 = ArrivalFormatter(25)
        @JvmField val INSTANCE_26 = ArrivalFormatter(26)
        @JvmField val INSTANCE_27 = ArrivalFormatter(27)
        /**
         * The instance through which loadPhoto and uploadPhotos run uploadPhoto.
         */
        @JvmField val PHOTO_UPLOADS = ArrivalFormatter(28)
        @JvmField val INSTANCE_29 = ArrivalFormatter(29)

        @Composable
        @JvmStatic
        fun currentDisplayConfig(): gd5 = id5.a.current

        @JvmStatic
        fun isAlwaysOpen(hours: Hours): Boolean {
            // The 24x7 flag answers before any time strings are parsed.
            if (hours.is24x7) return true
            val intervals = buildIntervals(hours)
            if (intervals.isEmpty()) return false
            // After merging, an interval reaching from at most 0 to at least 10080 means the whole
            // current week is open without a gap. For example, 00:00–24:00 on all seven days gives
            // day intervals 0–1440, 1440–2880 and so on. Across the three copies these merge into
            // -10080..20160, which covers the week.
            return intervals.any { it.start <= 0 && it.end >= MINUTES_PER_WEEK }
        }

        /** Parses "H:MM" or "H:MM:SS" into minutes since midnight; "24:00" is allowed. */
        @JvmStatic
        fun parseTime(str: String): Int? {
            // "9:30" splits into ["9", "30"]. Strings with no colon fail the size check and give
            // null.
            val parts = str.trim().split(":")
            if (parts.size < 2) return null

            val hour = parts[0].toIntOrNull() ?: return null
            // Only the first two characters of the minute count, so "30xyz" reads as 30. A single
            // digit such as "7:5" reads as 5.
            val minute = parts[1].take(2).toIntOrNull() ?: return null
            val second = if (parts.size >= 3) {
                parts[2].take(2).toIntOrNull() ?: return null
            } else 0

            // Hour 24 passes this range check, but only as exactly 24:00 (checked below).
            if (hour !in 0..HOURS_IN_DAY) return null
            if (minute !in 0 until MINUTES_PER_HOUR) return null
            if (second !in 0 until MINUTES_PER_HOUR) return null
            // "24:00" and "24:00:00" become 1440, the end of a day. "24:01" is rejected.
            if (hour == HOURS_IN_DAY && (minute > 0 || second > 0)) return null

            // Seconds are validated but dropped: "9:30:45" gives 570.
            return hour * MINUTES_PER_HOUR + minute
        }

        /**
         * Merged opening intervals in minutes since Monday 00:00, repeated for the previous
         * and the next week so that intervals wrapping around the week are found too.
         */
        @JvmStatic
        fun buildIntervals(hours: Hours): ArrayList<MinuteInterval> {
            val weekday = ArrayList<MinuteInterval>()
            for (day in 1..7) {
                for ((start, end) in getDayIntervals(hours, day)) {
                    // Day 1 (Monday) starts at offset 0 and day 7 at 8640. Tuesday 09:00–18:00
                    // becomes 1980..2520. An overnight Sunday range such as 22:00–02:00 becomes
                    // 9960..10200, which runs past the week's end.
                    val offset = (day - 1) * MINUTES_PER_DAY
                    weekday.add(MinuteInterval(start + offset, offset + end))
                }
            }
            // Three copies: previous, current and next week. The previous-week copy of that Sunday
            // range is -120..120, which covers Monday 01:00 (minute 60). Without it, an
            // open-status check on a Monday morning would miss the overnight shift.
            val shifted = ArrayList<MinuteInterval>(weekday.size * 3)
            for (week in -1 until 2) {
                for (interval in weekday) {
                    val offset = week * MINUTES_PER_WEEK
                    shifted.add(MinuteInterval(interval.start + offset, interval.end + offset))
                }
            }
            // Merging needs the list sorted by start. Intervals that overlap or touch (start <=
            // last end) join into one, keeping the larger end.
            shifted.sortBy { it.start }
            val merged = ArrayList<MinuteInterval>()
            for (interval in shifted) {
                val last = merged.lastOrNull()
                if (last != null && interval.start <= last.end) {
                    merged[merged.lastIndex] = MinuteInterval(last.start, maxOf(last.end, interval.end))
                    continue
                }
                merged.add(interval)
            }
            return merged
        }

        @JvmStatic
        fun getOpenStatus(hours: Hours?, tr: ExtendedContext): OpenStatus {
            val now = DateTimes.now()
            // Code 15 with no texts means no hours are known.
            if (hours == null) return OpenStatus(15, null, null, null)
            if (isAlwaysOpen(hours)) {
                return OpenStatus(8, "open", tr.openAllDay(), null)
            }

            // Minute of week in the configured zone. Wednesday 14:35 gives 2×1440 + 14×60 + 35 =
            // 3755.
            val localNow = now.withZoneSameInstant(DateTimes.zone)
            val dayOffset = (localNow.dayOfWeek.value - 1) * MINUTES_PER_DAY
            val minutes = dayOffset + localNow.hour * MINUTES_PER_HOUR + localNow.minute

            val intervals = buildIntervals(hours)
            if (intervals.isEmpty()) {
                // Days are listed, but none yielded a usable range, so the place is reported
                // closed rather than unknown.
                return if (hours.days.isNotEmpty()) {
                    OpenStatus(10, "closed", tr.closedNow(), null)
                } else {
                    OpenStatus(15, null, null, null)
                }
            }

            // Intervals are half-open, so at the exact closing minute the place counts as closed.
            val activeInterval = intervals.firstOrNull { minutes >= it.start && minutes < it.end }
            if (activeInterval != null) {
                val closingMinutes = activeInterval.end - minutes
                val closingTime = formatMinutes(activeInterval.end)
                return when {
                    // With minutes 3755 and end 3780, closingMinutes is 25, which gives
                    // closing_soon. formatMinutes wraps the end to a time of day ("15:00").
                    closingMinutes < MINUTES_PER_HOUR -> {
                        OpenStatus(2, "closing_soon", tr.closesInMinutes(closingMinutes), closingTime)
                    }
                    closingMinutes >= MINUTES_PER_DAY -> {
                        // The closing day comes from the end itself. An end of 12000 lies in the
                        // next week: floorDiv gives 8 and floorMod gives 1, which selects
                        // weekdayNames()[1].
                        val weekday = Math.floorDiv(activeInterval.end, MINUTES_PER_DAY)
                        val weekdayName = tr.weekdayNames()[Math.floorMod(weekday, 7)]
                        OpenStatus(
                            2, "open",
                            tr.closesOnDayAt(weekdayName, closingTime), closingTime,
                        )
                    }
                    else -> {
                        OpenStatus(2, "open", tr.closesAt(closingTime), closingTime)
                    }
                }
            }

            // The list is sorted by start, so the first later start is the nearest opening.
            val nextInterval = intervals.firstOrNull { it.start > minutes }
                ?: return OpenStatus(10, "closed", tr.closedNow(), null)

            val minutesUntilOpen = nextInterval.start - minutes
            val openingTime = formatMinutes(nextInterval.start)
            if (minutesUntilOpen < MINUTES_PER_HOUR) {
                return OpenStatus(2, "opening_soon", tr.opensInMinutes(minutesUntilOpen), openingTime)
            }

            // currentDay is 0–6 because minutes is never negative here. targetDay can reach the
            // next week.
            val currentDay = minutes / MINUTES_PER_DAY
            val targetDay = Math.floorDiv(nextInterval.start, MINUTES_PER_DAY)
            val dayShift = targetDay - currentDay
            val label = when (dayShift) {
                0 -> tr.opensTodayAt(openingTime)
                1 -> tr.opensTomorrowAt(openingTime)
                else -> {
                    // Example: now Friday (day 4), next opening Monday 09:00 of the next week at
                    // 10080 + 540 = 10620. targetDay is 7 and dayShift is 3, so weekday =
                    // floorMod(7, 7) + 1 = 1.
                    val weekday = Math.floorMod(targetDay, 7) + 1
                    tr.opensOnWeekdayAt(weekday, openingTime)
                }
            }

            // Closed but with a known next opening. The code stays 2 as for open states, and the
            // label carries the day and time.
            return OpenStatus(2, "closed", label, openingTime)
        }

        /** Removes temporary upload images older than an hour. */
        @JvmStatic
        fun deleteStaleUploads(dir: File) {
            // Files whose modification time is at least 3,600,000 ms (one hour) old are removed.
            val now = System.currentTimeMillis()
            // Both the images subfolder and the folder itself are scanned. listFiles gives null
            // for a missing or unreadable folder, which is skipped.
            for (folder in listOf(File(dir, "images"), dir)) {
                val files = folder.listFiles() ?: continue
                for (file in files) {
                    if (file.isFile &&
                        file.name.startsWith("upload-") &&
                        file.name.endsWith(".jpg") &&
                        now - file.lastModified() >= 3600000L
                    ) {
                        try {
                            // A false result from delete is ignored, and thrown errors are
                            // swallowed, so cleanup never interrupts the caller.
                            file.delete()
                        } catch (e: Throwable) {
                            // best effort
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun weeklySchedule(hours: Hours): ArrayList<DaySchedule> {
            // 24x7 places get 00:00–24:00 on every day with no breaks.
            if (hours.is24x7) {
                val rows = ArrayList<DaySchedule>(7)
                for (day in 1..7) {
                    rows.add(DaySchedule(day, listOf(Pair("00:00", "24:00")), emptyList<Any>()))
                }
                return rows
            }
            val rows = ArrayList<DaySchedule>(7)
            for (day in 1..7) {
                val intervals = getDayIntervals(hours, day)
                val ranges = intervals.map { (start, end) ->
                    val endLabel = if (end >= MINUTES_PER_DAY && end % MINUTES_PER_DAY == 0) "24:00" else formatMinutes(end)
                    Pair(formatMinutes(start), endLabel)
                }
                // Gaps between consecutive intervals of the day
                val breaks = intervals.zipWithNext().mapNotNull { (current, next) ->
                    if (next.first > current.second) {
                        Pair(formatMinutes(current.second), formatMinutes(next.first))
                    } else {
                        null
                    }
                }
                // A day with several intervals shows as one span from the first start to the last
                // end, plus its breaks. The example above becomes 09:00–18:00 with break
                // 13:00–14:00.
                val row = if (intervals.size >= 2 && breaks.isNotEmpty()) {
                    val start = formatMinutes(intervals.first().first)
                    val end = intervals.last().second
                    val endLabel = if (end >= MINUTES_PER_DAY && end % MINUTES_PER_DAY == 0) "24:00" else formatMinutes(end)
                    DaySchedule(day, listOf(Pair(start, endLabel)), breaks)
                } else {
                    DaySchedule(day, ranges, emptyList<Any>())
                }
                rows.add(row)
            }
            return rows
        }

        @Composable
        @JvmStatic
        fun outlinedColors(): b25 = defaultOutlinedColors(b80.a.current)

        @Composable
        @JvmStatic
        fun outlinedColors(
            textColor: Long = u70.g,
            focusedContainerColor: Long,
            unfocusedContainerColor: Long,
        ): b25 {
            val unspecified = u70.g
            // Starts from the default outlined colors and passes textColor first and the two
            // container colors fifth and sixth. Every other argument is the value held in
            // unspecified except one null. The default textColor is that same value.
            return defaultOutlinedColors(b80.a.current).a(
                textColor, unspecified, unspecified, unspecified, focusedContainerColor, unfocusedContainerColor,
                unspecified, unspecified, unspecified, unspecified, null, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                unspecified,
            )
        }

        /** Opening intervals of one weekday (1 = Monday) in minutes; an end before its start runs past midnight. */
        @JvmStatic
        fun getDayIntervals(hours: Hours, day: Int): List<Pair<Int, Int>> {
            // Days are keyed by weekday number as a string ("1" to "7"). A missing key gives no
            // intervals.
            val ranges = (hours.days as Map<String, List<List<String>>>)[day.toString()] ?: return emptyList()
            val parsed = ranges.mapNotNull { range ->
                if (range.size < 2) return@mapNotNull null
                // A range with an unparsable time is dropped alone, and the rest of the day is
                // kept.
                val start = parseTime(range[0]) ?: return@mapNotNull null
                val end = parseTime(range[1]) ?: return@mapNotNull null
                // "22:00"–"02:00" gives 1320..1560. "00:00"–"00:00" gives 0..1440, the whole day.
                Pair(start, if (end <= start) end + MINUTES_PER_DAY else end)
            }
            val merged = ArrayList<Pair<Int, Int>>(parsed.size)
            // Sorted, then merged when overlapping or touching: 09:00–12:00 and 12:00–15:00 become
            // 540..900.
            for (interval in parsed.sortedBy { it.first }) {
                val last = merged.lastOrNull()
                if (last != null && interval.first <= last.second) {
                    merged[merged.lastIndex] = Pair(last.first, maxOf(last.second, interval.second))
                    continue
                }
                merged.add(interval)
            }
            return merged
        }

        /** Matrix that downscales by [scale] (when below 1) and applies an EXIF [orientation]. */
        @JvmStatic
        fun orientationMatrix(scale: Float, orientation: Int): Pair<Matrix, Boolean> {
            val matrix = Matrix()
            val scaled: Boolean
            // Only downscaling happens: a scale of 1 or more leaves the size unchanged.
            if (scale < 1.0f) {
                matrix.postScale(scale, scale)
                scaled = true
            } else {
                scaled = false
            }
            // The cases follow the EXIF orientation tag. Each post call applies after the scaling,
            // so the scaled image is rotated or mirrored. For 5 and 7 the rotation happens before
            // the horizontal mirror.
            val transformed = when (orientation) {
                2 -> {
                    matrix.postScale(-1.0f, 1.0f)
                    true
                }
                3 -> {
                    matrix.postRotate(180.0f)
                    true
                }
                4 -> {
                    matrix.postScale(1.0f, -1.0f)
                    true
                }
                5 -> {
                    matrix.postRotate(90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                    true
                }
                6 -> {
                    matrix.postRotate(90.0f)
                    true
                }
                7 -> {
                    matrix.postRotate(270.0f)
                    matrix.postScale(-1.0f, 1.0f)
                    true
                }
                8 -> {
                    matrix.postRotate(270.0f)
                    true
                }
                else -> scaled
            }
            // The Boolean is false only when the matrix was left as the identity: no downscale and
            // an orientation outside 2–8, such as 1.
            return Pair(matrix, transformed)
        }

        /** orientationMatrix as the image preparer reads it: f the matrix, g whether to apply it. */
        @JvmStatic
        fun getImageTransform(scale: Float, orientation: Int): pd3 =
            orientationMatrix(scale, orientation).let { pd3(it.first, it.second) }

        /** The photo upload as the friends' avatar upload calls it. */
        @JvmStatic
        suspend fun loadPhoto(container: AppContainer, uri: Uri, placeId: Long?, maxSide: Int): RouteResult<*> =
            PHOTO_UPLOADS.uploadPhoto(container, uri, placeId, maxSide)

        @JvmStatic
        fun formatMinutes(minutes: Int): String {
            // The double modulo also wraps negative values: -60 gives 1380 ("23:00"), and 1500
            // gives 60 ("01:00"). Locale.ROOT keeps the digits ASCII.
            val wrapped = ((minutes % MINUTES_PER_DAY) + MINUTES_PER_DAY) % MINUTES_PER_DAY
            val hour = wrapped / MINUTES_PER_HOUR
            val minute = wrapped % MINUTES_PER_HOUR
            return "%02d:%02d".format(Locale.ROOT, hour, minute)
        }

        @Composable
        @JvmStatic
        fun currentColorScheme(): z70 = b80.a.current

        /** Cached default outlined colors of [scheme], refreshed when the selection colors change. */
        @Composable
        @JvmStatic
        fun defaultOutlinedColors(scheme: z70): b25 {
            // The result is stored in scheme.l0, so later calls with the same scheme reuse it. It
            // is rebuilt from the cached value only when cached.k differs from the current t45.a
            // value.
            return scheme.l0?.let { cached ->
                val selectionColors = t45.a.current
                if (cached.k != selectionColors) {
                    b25.b(cached, selectionColors).also { scheme.l0 = it }
                } else {
                    cached
                }
            } ?: b25(
                b80.c(scheme, kr5.Y),
                b80.c(scheme, kr5.e0),
                u70.b(0.38f, b80.c(scheme, kr5.L)),
                b80.c(scheme, kr5.S),
                u70.f,
                u70.f,
                u70.f,
                u70.f,
                b80.c(scheme, kr5.J),
                b80.c(scheme, kr5.R),
                t45.a.current,
                b80.c(scheme, kr5.b0),
                b80.c(scheme, kr5.k0),
                u70.b(0.12f, b80.c(scheme, kr5.O)),
                b80.c(scheme, kr5.V),
                b80.c(scheme, kr5.a0),
                b80.c(scheme, kr5.j0),
                u70.b(0.38f, b80.c(scheme, kr5.N)),
                b80.c(scheme, kr5.U),
                b80.c(scheme, kr5.d0),
                b80.c(scheme, kr5.m0),
                u70.b(0.38f, b80.c(scheme, kr5.Q)),
                b80.c(scheme, kr5.X),
                b80.c(scheme, kr5.Z),
                b80.c(scheme, kr5.i0),
                u70.b(0.38f, b80.c(scheme, kr5.M)),
                b80.c(scheme, kr5.T),
                b80.c(scheme, kr5.f0),
                b80.c(scheme, kr5.f0),
                u70.b(0.38f, b80.c(scheme, kr5.L)),
                b80.c(scheme, kr5.f0),
                b80.c(scheme, kr5.c0),
                b80.c(scheme, kr5.l0),
                u70.b(0.38f, b80.c(scheme, kr5.P)),
                b80.c(scheme, kr5.W),
                b80.c(scheme, kr5.g0),
                b80.c(scheme, kr5.g0),
                u70.b(0.38f, b80.c(scheme, kr5.g0)),
                b80.c(scheme, kr5.g0),
                b80.c(scheme, kr5.h0),
                b80.c(scheme, kr5.h0),
                u70.b(0.38f, b80.c(scheme, kr5.h0)),
                b80.c(scheme, kr5.h0),
            ).also { scheme.l0 = it }
        }
    }

    override fun transitModeName(mode: String): String {
        // Unknown modes are returned unchanged.
        return when (mode) {
            "trolleybus" -> "Trolleybus"
            "bus" -> "Bus"
            "tram" -> "Tram"
            "ferry" -> "Ferry"
            "train" -> "Train"
            "minibus" -> "Minibus"
            else -> mode
        }
    }

    @Throws(IOException::class)
    fun rename(from: File, to: File) {
        // An existing target is removed first. delete only reports failure if the file still
        // exists afterwards. A false result from renameTo becomes an IOException naming both
        // files.
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    @Throws(FileNotFoundException::class)
    fun sink(file: File): cl {
        // Opens the file for overwriting. If this fails because a parent directory is missing, the
        // parents are created and the open is tried once more. A second FileNotFoundException
        // propagates.
        return try {
            cl(FileOutputStream(file, false), y65(), 1)
        } catch (e: FileNotFoundException) {
            file.parentFile.mkdirs()
            cl(FileOutputStream(file, false), y65(), 1)
        }
    }

    /**
     * 1 gives "1 stop"; 0 and 2 give "0 stops" and "2 stops".
     */
    override fun stopCount(count: Int): String = "$count ${if (count == 1) "stop" else "stops"}"

    suspend fun awaitWithTimeout(work: Deferred<*>) {
        // Fails with a timeout cancellation if work has not finished within 5000 ms.
        withTimeout(5000L) {
            work.await()
        }
    }

    suspend fun uploadPhoto(container: AppContainer, uri: Uri, placeId: Long?, maxSide: Int): RouteResult<*> {
        val app: TakmynApp = container.app
        // The image is decoded on the IO dispatcher by running ImagePreparer as a suspend lambda
        // in that scope. A null file means the Uri could not be read, and it becomes a Failure
        // wrapping an IllegalArgumentException.
        val file = withContext(Dispatchers.IO) {
            (ImagePreparer(app, uri, maxSide, null) as suspend CoroutineScope.() -> File?)(this)
        } ?: return Failure(ParseFailure(IllegalArgumentException("Unreadable image")))
        try {
            // The api's result is returned as is, whether success or failure.
            return container.api.uploadPhoto(file, placeId)
        } finally {
            // The temporary file goes even when the upload fails or is cancelled
            withContext(NonCancellable + Dispatchers.IO) {
                file.delete()
            }
        }
    }

    suspend fun uploadPhotoIds(
        container: AppContainer,
        uris: List<Uri>,
        placeId: Long?,
        onProgress: (Int, Int) -> Unit,
    ): Pair<List<Long>, AuthError?> {
        // Keeps only the photo ids in upload order. The second value is the first failure's error,
        // or null if every Uri succeeded.
        val (uploaded, failure) = uploadPhotos(container, uris, placeId, onProgress)
        return Pair(uploaded.map { it.second }, failure)
    }

    /** Uploads the photos one by one and stops at the first failure. */
    suspend fun uploadPhotos(
        container: AppContainer,
        uris: List<Uri>,
        placeId: Long?,
        onProgress: (Int, Int) -> Unit,
    ): Pair<List<Pair<Uri, Long>>, AuthError?> {
        val uploaded = ArrayList<Pair<Uri, Long>>(uris.size)
        // For three Uris, onProgress gets (0,3), (1,3) and (2,3) before each upload, then (3,3).
        // After a failure the final call is skipped.
        uris.forEachIndexed { index, uri ->
            onProgress(index, uris.size)
            // Each photo is capped at 1600 px. The return on Failure leaves uploadPhotos itself,
            // because forEachIndexed is inline. The result holds the photos uploaded before the
            // failing one.
            val added: Boolean = when (val result = PHOTO_UPLOADS.uploadPhoto(container, uri, placeId, 1600)) {
                is OkResult -> uploaded.add(Pair(uri, (result.value as Photo).id))
                is Failure -> return Pair(uploaded, result.error)
            }
        }
        onProgress(uris.size, uris.size)
        return Pair(uploaded, null)
    }

    override suspend fun getStop(id: Long, lang: Language): Any? = null

    override fun clearAll(cache: ClearableCache) {
        cache.clear()
    }

    override suspend fun getNearbyItems(bounds: BoundingBox2, lang: Language): List<Any?> = emptyList<Any>()

    override fun joinItems(minutes: List<Int>): String {
        // Negative values are removed before the limit, so they take no slot: [-1, 0, 4, 9, 15]
        // becomes [0, 4, 9].
        val count = minutes.filter { it >= 0 }.take(MAX_ARRIVAL_DISPLAY)
        if (count.isEmpty()) return ""

        // A leading 0 means a vehicle is arriving now. Any further leading zeros are skipped, so
        // [0, 0] gives just "arriving".
        if (count.first() == 0) {
            val rest = count.drop(1).dropWhile { it == 0 }
            val followUp = if (rest.isEmpty()) {
                ""
            } else {
                // [0, 4, 9] gives "arriving, then in about 4 and 9 min".
                val times = if (rest.size == 1) {
                    "${rest.first()}"
                } else {
                    "${rest.dropLast(1).joinToString(", ")} and ${rest.last()}"
                }
                ", then in about $times min"
            }
            return "arriving$followUp"
        }

        // [3, 8, 12] gives "in about 3, 8 and 12 min"; [5] gives "in about 5 min".
        val times = if (count.size == 1) {
            "${count.first()}"
        } else {
            "${count.dropLast(1).joinToString(", ")} and ${count.last()}"
        }
        return "in about $times min"
    }

    override suspend fun search(params: SearchParams2, lang: Language): SearchResponse? = null

    /**
     * Returns false for every pair, equal or not, on every instance.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    /**
     * 5 gives "+5 min".
     */
    override fun plusMinutes(minutes: Int): String = "+$minutes min"

    override suspend fun getOrg(id: Long, lang: Language): OrgDetails? = null

    override suspend fun getRubrics(lang: Language): List<Any?> = emptyList<Any>()

    override fun isSame(first: Any?, second: Any?): Boolean = false

    override suspend fun getItemDetails(id: Long, kind: String, lang: String, uiLang: Language): Any? = null

    override fun frequencyMinutes(minutes: Int): String = "about every $minutes min"

    override suspend fun getNearby(lat: Double, lon: Double, lang: Language): Any? = null

    override suspend fun autocomplete(
        query: String,
        locale: Language,
        latitude: Double?,
        longitude: Double?,
        limit: Int,
        type: String?,
    ): List<Any?> = emptyList<Any>()

    override suspend fun getPlace(id: Long, lang: Language): Any? = null

    override fun hasData(): Boolean = false

    @Composable
    fun OutlinedContainer(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: et2,
        modifier: jr2 = gr2.b,
        colors: b25,
        shape: kk4,
        focusedBorderThickness: Float = 2.0f,
        unfocusedBorderThickness: Float = 1.0f,
    ) {
        // The focus state drives the indicator color, the border width and the container color
        // below.
        val focused = interactionSource.collectIsFocusedAsState().value
        val indicatorColor = colors.c(enabled, isError, focused)
        val colorSpec = hs0.W(zr2.FastEffects)
        // Both branches give a State read through .value below. When disabled, the color is
        // wrapped directly instead of going through lm4.a with the FastEffects spec.
        val borderColor = if (enabled) {
            lm4.a(indicatorColor, colorSpec)
        } else {
            rememberUpdatedState(u70(indicatorColor))
        }
        val widthSpec = hs0.W(zr2.FastSpatial)
        // The defaults give a width of 2 when focused and 1 otherwise. A disabled field always
        // uses the unfocused thickness.
        val borderWidth = if (enabled) {
            cf.a(if (focused) focusedBorderThickness else unfocusedBorderThickness, widthSpec)
        } else {
            rememberUpdatedState(gu0(unfocusedBorderThickness))
        }
        val border = rememberUpdatedState(ie0.a(borderWidth.value.f, borderColor.value.a))
        val containerColor = lm4.a(
            when {
                !enabled -> colors.g
                isError -> colors.h
                focused -> colors.e
                else -> colors.f
            },
            hs0.W(zr2.FastEffects),
        )
        val stroke = border.value
        val bordered = modifier.d(kr(stroke.a, stroke.b, shape))
        // The border and the container fill use the same shape, so the stroke follows the filled
        // outline.
        cs.a(l12.y(bordered, jp3(shape, d25(containerColor::value), 25)))
    }

    fun onError() {}

    fun onSuccess() {}

    @Composable
    fun OutlinedDecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: wj5,
        interactionSource: et2,
        isError: Boolean = false,
        label: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        prefix: (@Composable () -> Unit)? = null,
        supportingText: (@Composable () -> Unit)? = null,
        colors: b25,
        contentPadding: lc3 = nc3(16.0f, 16.0f, 16.0f, 16.0f),
        container: @Composable () -> Unit,
    ) {
        // Keyed on both the transformation and the value, so the transformation only runs again
        // when either changes.
        val transformedText = remember(visualTransformation, value) {
            visualTransformation.a(wg(value))
        }.a.g
        val labelPosition = w25()
        val labelContent: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            { label() }
        }
        // Everything is forwarded with the Outlined type, and container draws the field's frame.
        CommonDecorationBox(
            t35.Outlined,
            transformedText,
            innerTextField,
            labelPosition,
            labelContent,
            placeholder,
            leadingIcon,
            trailingIcon,
            prefix,
            supportingText,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            colors,
            container,
        )
    }

    fun delete(file: File) {
        // A file that is already missing counts as deleted. Only one that survives delete reaches
        // FileErrors.fail.
        if (!file.delete() && file.exists()) {
            FileErrors.fail(file, "failed to delete ")
        }
    }

    override fun toString(): String {
        // Kinds 3 and 18 print the role names of FILE_SYSTEM and NEVER_EQUAL_POLICY. Other kinds
        // use the default Object text.
        return when (kind.toInt()) {
            3 -> "FileSystem.SYSTEM"
            18 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    fun deleteContents(directory: File) {
        // listFiles is null when the path is not a readable directory, which goes to
        // FileErrors.fail at the end.
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                // Subdirectories are emptied first, because delete cannot remove a directory that
                // still has entries.
                if (file.isDirectory) {
                    deleteContents(file)
                }
                if (!file.delete()) {
                    FileErrors.fail(file, "failed to delete ")
                    // After the first entry that cannot be deleted is reported, the remaining
                    // entries are left in place. The directory itself is never removed here.
                    break
                }
            }
            return
        }
        FileErrors.fail(directory, "not a readable directory: ")
    }

    fun exists(file: File): Boolean = file.exists()

    /**
     * (10, "Mon–Fri", "06:00", "22:00") gives "Mon–Fri 06:00–22:00 · about every 10 min", with an
     * en dash and a middle dot.
     */
    override fun scheduleSummary(everyMinutes: Int, label: String, from: String, to: String): String =
        "$label $from\u2013$to \u00b7 about every $everyMinutes min"

    override fun arrivalsTitle(): String = throw NullPointerException()

    override fun departuresTitle(): String = throw NullPointerException()

    override fun stopsTitle(): String = throw NullPointerException()

    override fun routesTitle(): String = throw NullPointerException()

    override fun nearbyTitle(): String = throw NullPointerException()

    override fun favoritesTitle(): String = throw NullPointerException()

    override fun searchHint(): String = throw NullPointerException()

    override fun noArrivalsText(): String = throw NullPointerException()

    override fun loadingText(): String = throw NullPointerException()

    override fun retryLabel(): String = throw NullPointerException()

    override fun scheduleTitle(): String = throw NullPointerException()

    override fun mapTitle(): String = throw NullPointerException()

    override fun directionLabel(): String = throw NullPointerException()

    override fun lastUpdatedLabel(): String = throw NullPointerException()

    override fun offlineNotice(): String = throw NullPointerException()

    override fun errorTitle(): String = throw NullPointerException()

    override fun settingsTitle(): String = throw NullPointerException()
}
