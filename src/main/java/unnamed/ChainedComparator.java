/*
 * Orders two objects either by a chain of key selectors or by a two-argument function, chosen by
 * the kind byte given at construction. The comparators field holds a Callback3 array for kind 0
 * and a MapLayerFunction for any other kind.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final byte kind;
    public final Object comparators;

    public ChainedComparator(Object obj, byte b) {
        this.kind = b;
        this.comparators = obj;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.kind) {
            case 0:
                Callback3[] selectors = (Callback3[]) this.comparators;
                final int length = selectors.length;
                int result = 0;
                // Selectors are tried in array order and the first non-zero comparison decides. An
                // empty array, or keys that are all equal, leave the result at 0.
                for (int index = 0; index < length; index++) {
                    Callback3 selector = selectors[index];
                    Comparable comparable = (Comparable) selector.transform(first);
                    Comparable comparable2 = (Comparable) selector.transform(second);
                    int comparison = CoroutineUtils.compareValues(comparable, comparable2);
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
            default:
                // For any kind other than 0, the function's Number result is truncated to an int.
                return ((Number) ((MapLayerFunction) this.comparators).invoke(first, second)).intValue();
        }
    }
}
