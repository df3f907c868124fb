/*
 * Picks the animation spec for one enter/exit transition. Class id 0 reads fade specs; any other
 * id reads scale specs. Moving from PreEnter to Visible uses the enter spec, moving from Visible
 * to PostExit uses the exit spec, and any other state change gets TransitionDefaults.none.
 */
package unnamed;

public final class TransitionResolver extends CancelBase implements ActionCallback {
   public final byte classId;
   public final EnterTransitionSpec enter;
   public final ExitTransitionSpec exit;

   public TransitionResolver(EnterTransitionSpec enter, ExitTransitionSpec exit, byte classId) {
      super(1);
      this.classId = classId;
      this.enter = enter;
      this.exit = exit;
   }

   @Override
   public final Object resolve(Object value) {
      byte classId = this.classId;
      ExitTransitionSpec exit = this.exit;
      TransitionState postExit = TransitionState.PostExit;
      EnterTransitionSpec enter = this.enter;
      TransitionState visible = TransitionState.Visible;
      TransitionState preEnter = TransitionState.PreEnter;
      // Any classId other than 0, not just 1, takes the scale branch.
      switch (classId) {
         case 0: {
            TransitionStates states = (TransitionStates)value;
            TransitionAnimation spec;
            // A missing fade, or a fade without an animation spec, falls back to
            // TransitionDefaults.none instead of returning null.
            if (states.hasTransition(preEnter, visible)) {
               FadeSpec fade = enter.specs.fade;
               if (fade != null) {
                  spec = fade.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = TransitionDefaults.none;
            } else if (states.hasTransition(visible, postExit)) {
               FadeSpec fade = exit.specs.fade;
               if (fade != null) {
                  spec = fade.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = TransitionDefaults.none;
            } else {
               spec = TransitionDefaults.none;
            }

            return spec;
         }
         default: {
            TransitionStates states = (TransitionStates)value;
            TransitionAnimation spec;
            // For example, entering with enter.specs.scale set but its animationSpec null gives
            // TransitionDefaults.none.
            if (states.hasTransition(preEnter, visible)) {
               ScaleSpec scale = enter.specs.scale;
               if (scale != null) {
                  spec = scale.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = TransitionDefaults.none;
            } else if (states.hasTransition(visible, postExit)) {
               ScaleSpec scale = exit.specs.scale;
               if (scale != null) {
                  spec = scale.animationSpec;
                  if (spec != null) {
                     return spec;
                  }
               }

               spec = TransitionDefaults.none;
            } else {
               spec = TransitionDefaults.none;
            }

            return spec;
         }
      }
   }
}
