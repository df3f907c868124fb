/*
 * Continuation frame for AuthRepository.l: resuming stores the result, flags the label and
 * re-enters l with this same frame.
 */
package unnamed;

public final class AuthContinuation extends wg0 {
    public Object result;
    public int label;
    public final AuthRepository owner;

    public AuthContinuation(AuthRepository authRepository, wg0 completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.l(this);
    }
}
