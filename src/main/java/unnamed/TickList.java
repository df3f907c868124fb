package unnamed;

import java.util.ArrayList;

/** ActionDispatcher case 28: the day entries collected in order. */
public final class TickList extends ArrayList<DayEntry> {
}
