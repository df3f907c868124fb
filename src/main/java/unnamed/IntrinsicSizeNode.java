/*
 * Layout node that forces content to the width of its own intrinsic measurement. The sizeMode
 * field selects which query is used: getOffset when it is Min, getType otherwise. The same choice
 * feeds the real measurement and both intrinsic queries, so parents that ask for intrinsic sizes
 * see the same width the node later imposes.
 */
package unnamed;

public final class IntrinsicSizeNode extends IntrinsicSizeBase {

   /**
    * Must be set before measuring; any value other than Min falls through to the getType query.
    */
   public SizeMode sizeMode;

   public boolean flexible;

   public IntrinsicSizeNode(byte mode) {
      super(mode);
   }

   @Override
   public long measure(IndexedSource measurable, long incomingConstraint) {
      int width;
      if (this.sizeMode == SizeMode.Min) {
         width = measurable.getOffset(ConstraintsArg.widthOf(incomingConstraint));
      } else {
         width = measurable.getType(ConstraintsArg.widthOf(incomingConstraint));
      }
      // A negative intrinsic result is clamped to 0 so the width passed to ConstraintsFactory is
      // never below zero.
      if (width < 0) {
         width = 0;
      }
      if (width < 0) {
         PreconditionHelper.check("width must be >= 0");
      }
      // Returns constraints with minimum and maximum width both equal to the measured width, which
      // fixes the width. Height is left open from 0 to Integer.MAX_VALUE.
      return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
   }

   @Override
   public boolean isFlexible() {
      return this.flexible;
   }

   /**
    * Height is queried with the same Min/other choice as width, and the result is returned
    * unclamped.
    */
   @Override
   public int minIntrinsicHeight(MeasureScope4 measureScope, IndexedSource intrinsicMeasurable, int constraint) {
      int height;
      if (this.sizeMode == SizeMode.Min) {
         height = intrinsicMeasurable.getOffset(constraint);
      } else {
         height = intrinsicMeasurable.getType(constraint);
      }
      return height;
   }

   /**
    * Uses the same query choice as measure but without the clamp to zero.
    */
   @Override
   public int minIntrinsicWidth(MeasureScope4 measureScope, IndexedSource intrinsicMeasurable, int constraint) {
      int width;
      if (this.sizeMode == SizeMode.Min) {
         width = intrinsicMeasurable.getOffset(constraint);
      } else {
         width = intrinsicMeasurable.getType(constraint);
      }
      return width;
   }
}
