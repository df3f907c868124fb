/*
 * Forces the child's width, height or both to a fraction of the incoming maximum. An axis is left
 * alone when its maximum is unbounded or the orientation excludes it. The child is measured once
 * with the adjusted constraints, and the layout takes the child's own measured size.
 */
package unnamed;

public final class FractionalSizeNode extends LayoutModifierNode implements LayoutModifierInterface {

    public float ratio;

    public Orientation orientation;

    @Override
    public final MeasureResult measure(MeasureScope scope, IndexedSource measurable, long constraints) {
        int maxWidth;
        int minWidth;
        // Orientation.Vertical leaves width unscaled and Horizontal leaves height unscaled; any
        // other value scales both axes.
        if (ConstraintsArg.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            // The rounded size is clamped to the incoming range and used as both min and max. For
            // example, max 300 and ratio 0.5 fix the width at 150, while ratio 2 gives 600, which
            // is clamped to 300.
            int targetWidth = Math.round(ConstraintsArg.maxWidth(constraints) * this.ratio);
            int minWidthValue = ConstraintsArg.minWidth(constraints);
            int maxWidthValue = ConstraintsArg.maxWidth(constraints);
            if (targetWidth < minWidthValue) {
                targetWidth = minWidthValue;
            }
            if (targetWidth > maxWidthValue) {
                targetWidth = maxWidthValue;
            }
            minWidth = targetWidth;
            maxWidth = targetWidth;
        } else {
            minWidth = ConstraintsArg.minWidth(constraints);
            maxWidth = ConstraintsArg.maxWidth(constraints);
        }
        int maxHeight;
        int minHeight;
        if (ConstraintsArg.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int targetHeight = Math.round(ConstraintsArg.maxHeight(constraints) * this.ratio);
            int minHeightValue = ConstraintsArg.minHeight(constraints);
            int maxHeightValue = ConstraintsArg.maxHeight(constraints);
            if (targetHeight < minHeightValue) {
                targetHeight = minHeightValue;
            }
            if (targetHeight > maxHeightValue) {
                targetHeight = maxHeightValue;
            }
            minHeight = targetHeight;
            maxHeight = targetHeight;
        } else {
            minHeight = ConstraintsArg.minHeight(constraints);
            maxHeight = ConstraintsArg.maxHeight(constraints);
        }
        MeasuredNode placeable = measurable.resolve(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;
        PlacementBlock placementAction = new PlacementBlock(placeable, (byte) 5);
        return scope.layout(width, height, AlignmentSpec.INSTANCE, placementAction);
    }
}
