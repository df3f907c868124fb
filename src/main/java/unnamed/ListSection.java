/*
 * Pairs a Maneuver2 header with its list of items, both kept as given.
 */
package unnamed;

import java.util.List;

public final class ListSection {
    public final Maneuver2 header;
    public final List items;

    public ListSection(Maneuver2 header, List items) {
        this.header = header;
        this.items = items;
    }
}
