/*
 * Modifier node that measures by passing the scope, the measurable and the packed constraints to
 * measureBlock and returning its result.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNodeBase implements LayoutModifierInterface {
    public ComposableChild measureBlock;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IndexedSource indexedSource, long j) {
        // measureBlock is assigned from outside and must be non-null before measure runs.
        ComposableChild composableChild = this.measureBlock;
        return (MeasureResult) composableChild.invoke(measureScope, indexedSource, new ConstraintsArg(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
