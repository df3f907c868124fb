/*
 * Suspension frame for AuthViewModel.resetPassword: on resume it stores the result, sets the sign
 * bit of label, and calls resetPassword again with null arguments and itself.
 */
package unnamed;

public final class ResetPasswordContinuation extends SuspendFrame {
    public SpilledState savedState;
    public Object result;
    public int label;
    public final AuthViewModel this$0;

    public ResetPasswordContinuation(AuthViewModel authViewModel, SuspendFrame continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetPassword(null, null, this);
    }
}
