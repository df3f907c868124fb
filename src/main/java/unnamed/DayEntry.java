package unnamed;

/** One entry ActionDispatcher case 28 adds to a TickList. */
public final class DayEntry {
}
