/*
 * Measure lambda that measures the child under the given constraints. It lays itself out at the
 * child's size and places the child through PlacementLambda.
 */
package unnamed;

public final class SelectionOffsetFunction extends ArityLambda implements PixelFunctionComposite {
    public final Callback3 startOffset;
    public final EdgeFactory edgeFactory;

    public SelectionOffsetFunction(Callback3 startOffset, EdgeFactory edgeFactory) {
        super(3);
        this.startOffset = startOffset;
        this.edgeFactory = edgeFactory;
    }

    @Override
    public final Object invoke(Object receiver, Object arg1, Object arg2) {
        MapBuilderScope scope = (MapBuilderScope) receiver;
        MeasuredNode placeTarget = ((Measurable) arg1).resolve(((ConstraintsArg) arg2).constraints);
        long size;
        // Only in the lookahead pass is the predicate on the edge factory's state consulted. If it
        // returns false the layout is 0 by 0, though the child is still measured.
        if (scope.isLookahead()) {
            Object value = edgeFactory.state.getValue();
            if (!(Boolean) startOffset.invoke(value)) {
                size = 0L;
            } else {
                // Width goes in the upper 32 bits and height in the lower, matching the unpacking
                // below.
                size = (placeTarget.measuredHeight & 0xFFFFFFFFL) | (((long) placeTarget.measuredWidth) << 32);
            }
        } else {
            size = (placeTarget.measuredHeight & 0xFFFFFFFFL) | (((long) placeTarget.measuredWidth) << 32);
        }
        int w = (int) (size >> 32);
        int h = (int) (size & 0xFFFFFFFFL);
        return scope.layout(w, h, AlignmentSpec.INSTANCE, new PlacementLambda(placeTarget, (byte) 0));
    }
}
