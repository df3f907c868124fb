package unnamed;

import java.util.Comparator;

/** Comparators picked by kind. 15: friend markers, the priority friend last (drawn on top). */
public final class SwitchComparator implements Comparator<Object> {
    public final byte kind;

    public SwitchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 15:
                return Boolean.compare(((FriendMarker) a).priority, ((FriendMarker) b).priority);
            default:
                throw new IllegalStateException("SwitchComparator kind " + this.kind);
        }
    }
}
