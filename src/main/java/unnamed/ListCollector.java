/*
 * Drains one of two producer lists on a PackStateHolder: kind 0 reads startProducers, and any
 * other kind reads endProducers. Each producer is invoked in order and their lists are
 * concatenated into a fresh ArrayList. The holder's list is then set to the shared empty list, so
 * a repeat call without new producers returns an empty result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListCollector implements Action2 {
    public final byte kind;
    public final PackStateHolder holder;

    public ListCollector(PackStateHolder packStateHolder, byte b) {
        this.kind = b;
        this.holder = packStateHolder;
    }

    @Override
    public final Object invoke() {
        List result;
        int i = this.kind;
        List emptyList = EmptyItems.INSTANCE;
        PackStateHolder packStateHolder = this.holder;
        switch (i) {
            case 0:
                List save = packStateHolder.startProducers;
                result = new ArrayList();
                int n = save.size();
                for (int restore = 0; restore < n; restore++) {
                    // Each producer must return a List, and its elements are appended in producer
                    // order.
                    CollectionStrings.addAll(result, (List) ((Action2) save.get(restore)).invoke());
                }
                // The reset comes after the loop, so each producer runs once per drain.
                packStateHolder.startProducers = emptyList;
                return result;
            default:
                List save2 = packStateHolder.endProducers;
                result = new ArrayList();
                int n2 = save2.size();
                for (int restore2 = 0; restore2 < n2; restore2++) {
                    CollectionStrings.addAll(result, (List) ((Action2) save2.get(restore2)).invoke());
                }
                packStateHolder.endProducers = emptyList;
                return result;
        }
    }
}
