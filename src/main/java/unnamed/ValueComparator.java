package unnamed;

import java.util.Comparator;

/** The comparator PlaceCategoryProvider kind 7 sorts with (kind 29; nothing builds that kind). */
public final class ValueComparator implements Comparator<Object> {
    public final byte kind;

    public ValueComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("ValueComparator kind " + kind + ": order unknown");
    }
}
