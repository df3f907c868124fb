/*
 * Continuation state for AccountContent.loadAdsWithFlag: it stores the result, sets label's sign
 * bit, and re-enters the call with nulls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation4 extends Continuation2 {
    public ChannelHolder store;
    public Object result;
    public int label;

    public SuspendingContinuation4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AccountContent.loadAdsWithFlag(null, null, this);
    }
}
