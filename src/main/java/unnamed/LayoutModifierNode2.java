/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * exactly the child's measured width and height, handing placement to a LambdaDispatcher2 holding
 * this node and the placeable.
 */
package unnamed;

public final class LayoutModifierNode2 extends LayoutModifierNode implements LayoutModifierInterface {
   public Callback3 layoutNode;
   public boolean clipToBounds;

   @Override
   public final boolean isSimpleLayout() {
      // Always reports a non-simple layout.
      return false;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, IndexedSource measurable, long constraints) {
      MeasuredNode placeable = measurable.resolve(constraints);
      int width = placeable.measuredWidth;
      int height = placeable.measuredHeight;
      return scope.layout(width, height, AlignmentSpec.DEFAULT, new LambdaDispatcher2(this, placeable, (byte)14));
   }
}
