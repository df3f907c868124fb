package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A moment on the transit timetable's clock (the service zone): its date-time and second of the day. */
class ServiceTime(millis: Long) {
    val dateTime: OffsetDateTime = Instant.ofEpochMilli(millis).atOffset(offset)
    val secondOfDay: Int = dateTime.toLocalTime().toSecondOfDay()

    companion object {
        val offset: ZoneOffset = DateTimes.zone
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
