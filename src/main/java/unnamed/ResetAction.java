/*
 * Action bound to a ResetTarget whose constructor mode decides whether invoking it hands back the
 * target or clears the target's running state.
 */
package unnamed;

public final class ResetAction extends CancelBase implements Action2 {

   public final byte mode;

   public final ResetTarget state;

   public ResetAction(ResetTarget state, byte mode) {
      super(0);
      this.mode = mode;
      this.state = state;
   }

   // Mode 0 only returns the target; any other mode resets it.
   @Override
   public final Object invoke() {
      byte mode = this.mode;
      ResetTarget s = this.state;
      Object result = s;
      switch (mode) {
         case 0:
            break;
         default: {
            // The active flag and the group's four visibility, done, loading and error flags are
            // all set to the same false value.
            cu2 active = s.activeState;
            Boolean value = Boolean.FALSE;
            active.setValue(value);
            s.setRunning(false);
            FlowSynchronizer flags = s.group;
            cu2 holder = (cu2) flags.visible;
            holder.setValue(value);
            ((cu2) flags.done).setValue(value);
            ((cu2) flags.loading).setValue(value);
            ((cu2) flags.error).setValue(value);
            // Color and both scale factors return to their defaults, undoing any visual change.
            s.color = ColorConstants.DEFAULT;
            s.scaleY = 1.0F;
            s.scaleX = 1.0F;
            ResetJob job = s.job;
            // When a job exists, its task is cancelled and its counter is zeroed; without one,
            // only the other fields are reset.
            if (job != null) {
               CommonUtils.cancel(job.task, null);
               job.count = 0;
            }
            s.phase = Phase.IDLE;
            s.time = 0L;
            // After a reset the caller receives UnitValue.INSTANCE rather than the target.
            result = UnitValue.INSTANCE;
            break;
         }
      }
      return result;
   }
}
