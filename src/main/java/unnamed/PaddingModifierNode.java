/*
 * Layout modifier that measures its child inside padding and sizes itself to the child plus that
 * padding, clamped to the incoming constraints.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNodeBase implements LayoutModifierInterface {
   public float start;
   public float top;
   public float end;
   public float bottom;
   public boolean rtl;

   @Override
   public MeasuringResult measure(MeasuringScope measureScope, IndexedSource measurable, long constraints) {
      // For example, if start converts to 10px and end to 6px, then x=16. The child gets
      // constraints shrunk by 16, and a 50px-wide child gives 66 before clamping.
      int x = (measureScope.toPx(this.start)) + (measureScope.toPx(this.end));
      int y = (measureScope.toPx(this.top)) + (measureScope.toPx(this.bottom));
      MeasuredNode placeable = measurable.resolve(ConstraintsFactory.offset(-x, -y, constraints));

      return measureScope.layout(
        ConstraintsFactory.constrainWidth(constraints, placeable.measuredWidth + x),
        ConstraintsFactory.constrainHeight(constraints, placeable.measuredHeight + y),
        AlignmentSpec.EMPTY,
        new LambdaDispatcher2(this, placeable, (byte) 19)
      );
   }
}
