package unnamed;

/**
 * Lambda group (kind 4): RouteComposables2.RouteInfoChip's size listener, which hands the measured size to onMeasured.
 */
public final class dm implements ik1 {
    public final ik1 onMeasured;
    public final byte kind;

    public dm(ik1 onMeasured, byte kind) {
        this.onMeasured = onMeasured;
        this.kind = kind;
    }

    @Override
    public Object e(Object size) {
        return onMeasured.e(size);
    }
}
