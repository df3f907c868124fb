/*
 * Answers a boolean about a ComparisonPair's list sizes, with the question chosen by mode. Mode 0
 * is true when left is smaller than right; every other mode is true when left is non-empty.
 */
package unnamed;

public final class ComparisonTask implements Action2 {
    public final byte mode;
    public final ComparisonPair pair;

    public ComparisonTask(ComparisonPair pair, byte mode) {
        this.mode = mode;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        // Sizes are read on each call, so the answer follows the lists' current contents.
        switch (this.mode) {
            case 0:
                ComparisonPair comparisonPair = this.pair;
                if (comparisonPair.left.size() < comparisonPair.right.size()) {
                    return true;
                }
                return false;
            default:
                ComparisonPair currentPair = this.pair;
                if (currentPair.left.size() <= 0) {
                    return false;
                }
                return true;
        }
    }
}
