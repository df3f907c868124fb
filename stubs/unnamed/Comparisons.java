/* kotlin.comparisons' compareBy(vararg selectors) under the callers' name. */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class Comparisons {
    private Comparisons() {
    }

    // compareBy(a, b, ...): by the first selector's value, ties broken by the next.
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
