/*
 * Keeps the suspended state of AuthRepository.signIn: the resumed value, a state label and two
 * saved locals. When resumed, it re-enters signIn with itself.
 */
package unnamed;

import android.app.Activity;

public final class ActivityContinuation extends ContinuationImpl2 {
   public Activity activity;
   public AuthRepository savedRepository;
   public Object result;
   public int label;
   public final AuthRepository repository;

   public ActivityContinuation(AuthRepository repository, ContinuationImpl2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of the label before signIn reads this object again.
      this.label |= Integer.MIN_VALUE;
      return this.repository.signIn(null, this);
   }
}
