package unnamed;

import java.util.List;

/**
 * The two lists ComparisonTask compares by size.
 */
public final class ComparisonPair {
    public final List left;
    public final List right;

    public ComparisonPair(List left, List right) {
        this.left = left;
        this.right = right;
    }
}
