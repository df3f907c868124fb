package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A one-argument callback bound to a target and an index; the kind picks the behaviour. Kind 4
 * inserts a collection at the index.
 */
public final class IndexedConsumer implements Callback3 {
    public final byte kind;
    public final Object target;
    public final int index;

    public IndexedConsumer(int index, Collection collection) {
        this.kind = 4;
        this.index = index;
        this.target = collection;
    }

    public IndexedConsumer(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean switchResult;
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.target;
        int i = this.index;
        switch (b) {
            case 0:
                VoidHolder holder = (VoidHolder) obj2;
                // Besides being stored in the holder, the result is also returned.
                switchResult = ((FocusTarget) obj).accepts(i);
                holder.value = switchResult;
                break;
            case 1:
                FontHolder prefetchHolder = (FontHolder) obj2;
                PrefetchScope buf = (PrefetchScope) obj;
                PrefetchStrategy strategy = prefetchHolder.strategy;
                FpSnapshot snapshot = TransitRoutes.currentSnapshot();
                Callback3 readObserver = snapshot != null ? snapshot.readObserver() : null;
                FpSnapshot previous = TransitRoutes.makeCurrentNonObservable(snapshot);
                TransitRoutes.restoreNonObservable(snapshot, previous, readObserver);
                strategy.getClass();
                int length = buf.itemCount;
                // An item count of -1 falls back to 2 prefetches. Prefetching starts at the bound
                // index, so index 5 schedules 5 and 6.
                if (length == -1) {
                    length = 2;
                }
                for (int read = 0; read < length; read++) {
                    buf.schedulePrefetch(i + read);
                }
                return unitValue;
            case 2:
                ReviewStrings contentStrings = (Clock3) obj2;
                SemanticsScope it = (SemanticsScope) obj;
                it.getClass();
                RatingStrings.setContentDescription(it, contentStrings.prefix() + " " + i + " " + contentStrings.suffix());
                return unitValue;
            case 3:
                SelectionState state = (SelectionState) obj2;
                long id = ((Long) obj).longValue();
                state.selectedIndex = i;
                // A non-positive id keeps the old entry. The pending id is reset either way.
                if (id > 0) {
                    state.ids.set(i, Long.valueOf(id));
                }
                state.pendingId = 0L;
                return unitValue;
            default:
                Collection copy = (Collection) obj2;
                // The collection is inserted at the index; the list's addAll result is returned.
                switchResult = ((List) obj).addAll(i, copy);
                break;
        }
        return switchResult;
    }
}
