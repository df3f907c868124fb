package unnamed;

import java.util.List;

/**
 * The selection list under ComposableBlock kind 0's header (kind 3): one row per item, the selectedId row marked,
 * onSelect with the tapped item, onDone after it. Nothing tells the items' class yet.
 */
public final class ListContentLambda implements ik1 {
    public final List items;
    public final ExtendedContext strings;
    public final Long selectedId;
    public final ik1 onSelect;
    public final gk1 onDone;
    public final byte kind;

    public ListContentLambda(List items, ExtendedContext strings, Long selectedId, ik1 onSelect, gk1 onDone, byte kind) {
        this.items = items;
        this.strings = strings;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object e(Object p1) {
        throw new UnsupportedOperationException("ComposableBlock kind 0 list: the items' class");
    }
}
