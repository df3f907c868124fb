/*
 * Resume frame for AuthViewModel.requestOtp. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls requestOtp again with this frame and null arguments.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl2 {
    public Object result;
    public String route;
    public final AuthViewModel viewModel;
    public int label;

    public ContinuationState(AuthViewModel authViewModel, ContinuationImpl2 continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestOtp(null, null, null, this);
    }
}
