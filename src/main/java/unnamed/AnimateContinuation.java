/*
 * Holds the suspended state of a fling: the result, the label, the saved specs and the velocity.
 * invokeSuspend stores the result, sets the sign bit of label, and calls fling again with this
 * object as the continuation.
 */
package unnamed;

public final class AnimateContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public FlingSpec flingSpec;
   public DecaySpec decaySpec;
   public float velocity;
   public final FlingAnimator animator;

   public AnimateContinuation(FlingAnimator animator, ContinuationImpl2 completion) {
      super(completion);
      this.animator = animator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.animator.fling(null, null, 0.0F, 0.0F, this);
   }
}
