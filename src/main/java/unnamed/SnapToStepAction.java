/*
 * When invoked, turns an accumulated drag offset into a whole number of steps, clamps the target
 * index to the list, resets the drag state and asks the view model to move the item.
 */
package unnamed;

public final class SnapToStepAction implements Clock {
   public final float stepSize;
   public final int stepCount;
   public final RouteViewModel viewModel;
   public final IntState startIndex;
   public final AnimatableFloat dragOffset;

   public SnapToStepAction(float stepSize, int stepCount, RouteViewModel viewModel, IntState startIndex, AnimatableFloat dragOffset) {
      this.stepSize = stepSize;
      this.stepCount = stepCount;
      this.viewModel = viewModel;
      this.startIndex = startIndex;
      this.dragOffset = dragOffset;
   }

   @Override
   public final Object invoke() {
      int start = this.startIndex.getValue();
      float offset = this.dragOffset.getValue();
      int steps = DensityUtils.roundToInt(offset / this.stepSize);
      // Example: start 2, offset 130 and stepSize 50 round to 3 steps, giving 5, which is clamped
      // to 4 when stepCount is 5.
      int target = MathUtils.clamp(start + steps, 0, this.stepCount - 1);
      this.startIndex.setValue(-1);
      this.dragOffset.setValue(0.0F);
      // A start of -1 means no drag was active; the state is reset before this check, so it is
      // cleared either way.
      if (start >= 0) {
         this.viewModel.moveStop(start, target);
      }

      return Unit2.INSTANCE;
   }
}
