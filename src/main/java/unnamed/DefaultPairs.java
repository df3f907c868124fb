/*
 * Holds a shared two-element array with the FIRST and SECOND pair entries.
 */
package unnamed;

public abstract class DefaultPairs {
    public static final PairEntry[] pairs = new PairEntry[]{PairEntries.FIRST, PairEntries.SECOND};
}
