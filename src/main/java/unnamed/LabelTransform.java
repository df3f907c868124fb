package unnamed;

import tm.takmyn.core.model.StopRoute;

/**
 * The stop header's line labels (StopScreenContent kind 8 joins them with ", "): kind 0 labels a
 * StopRoute as its kind and number, as the stop's route cards do ("bus 12").
 */
public final class LabelTransform implements ik1 {
    public final ExtendedContext resources;
    public final byte kind;

    public LabelTransform(ExtendedContext resources, byte kind) {
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public final Object e(Object p1) {
        switch (this.kind) {
            case 0: {
                StopRoute route = (StopRoute) p1;
                return this.resources.combineWithSpace(route.kind, route.ref);
            }
            default:
                throw new IllegalStateException("no label transform of kind " + this.kind);
        }
    }
}
