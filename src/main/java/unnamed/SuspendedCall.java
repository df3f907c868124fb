/*
 * Continuation state for AuthRepository.authenticate: it stores the resumed result, sets label's
 * sign bit to mark a resumption, and re-enters authenticate with itself and null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedCall extends Continuation2 {
    public Object result;
    public String key;
    public CompletableSignal request;
    public int label;
    public final AuthRepository owner;

    public SuspendedCall(AuthRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, this);
    }
}
