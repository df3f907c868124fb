/*
 * A BaseCellLayout whose shared DEFAULT is built from 0, 1, 1. render casts argument 0 to a
 * RememberedEntry and passes it to tracker.e.b, then to tracker.d.a.
 */
package unnamed;

public final class DefaultGroup extends BaseCellLayout {
    public static final DefaultGroup DEFAULT = new DefaultGroup(0, 1, 1);

    public DefaultGroup(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void render(ArgumentList args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        final RememberedEntry entry = (RememberedEntry) args.e(0);
        tracker.e.b(entry);
        tracker.d.a(entry);
    }
}
