/*
 * Holds a required name, a set of entries and a mutable count that starts at zero.
 */
package unnamed;

import java.util.HashSet;

public final class LabelSet {
    public final HashSet entries;
    public final String name;
    public int count = 0;

    public LabelSet(String name, HashSet entries) {
        name.getClass();
        this.name = name;
        this.entries = entries;
    }
}
