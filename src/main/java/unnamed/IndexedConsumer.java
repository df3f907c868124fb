package unnamed;

/**
 * A one-argument callback bound to a target and an index; the kind picks the behaviour.
 */
public final class IndexedConsumer implements Callback3, ik1 {
    public final byte kind;
    public final Object target;
    public final int index;

    public IndexedConsumer(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.index = i;
    }

    // Kind 2 is the count badge's semantics block, which ReportComponents casts to ik1 (invoke named e).
    @Override
    public final Object e(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object transform(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.target;
        int i = this.index;
        switch (b) {
            case 2:
                ReviewStrings contentStrings = (Clock3) obj2;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver it = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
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
        }
        // Kinds 0, 1 and 4 (the default) copied library code: see librarycopies/unnamed/IndexedConsumer.java.txt.
        throw new UnsupportedOperationException("IndexedConsumer kind " + b);
    }
}
