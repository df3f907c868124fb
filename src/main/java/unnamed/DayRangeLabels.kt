package unnamed

/** How a timetable names its day ranges in one language: every day, weekdays, the weekend. */
class DayRangeLabels(val daily: String, val weekdays: String, val weekend: String)
