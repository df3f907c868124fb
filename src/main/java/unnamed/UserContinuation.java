/*
 * Holds the suspension state of AuthRepository.loadUser: the resume result, the state label, and
 * locals kept across suspension points (user, mutex, lookup key). On resumption invokeSuspend
 * stores the result, flags the label and calls loadUser again with this object, so the function
 * continues from the saved label.
 */
package unnamed;

import tm.takmyn.core.model.User;
import kotlinx.coroutines.sync.Mutex;

public final class UserContinuation extends ContinuationImpl2 {
    public Object result;
    public final AuthRepository owner;
    public User user;
    public Mutex pendingResult;
    public String lookupKey;
    public int label;

    public UserContinuation(AuthRepository authRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = authRepository;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object invoke2) {
        this.result = invoke2;
        // Setting the sign bit tells loadUser that this continuation is resuming, so it reuses
        // this object rather than wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadUser(null, null, this);
    }
}
