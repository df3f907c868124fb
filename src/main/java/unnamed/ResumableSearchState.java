/*
 * Resume frame for AuthScreenUtils.__fetchLinkedEmails that records the resumed value, sets the
 * sign bit of resumeFlags and calls back into that function with itself as continuation; its other
 * fields are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableSearchState extends ContinuationImpl2 {
    public InstallFlag resultA;
    public InstallFlag resultB;
    public Object suspendValue;
    public int resumeFlags;
    public ComposableList owner;
    public ExtendedContext session;

    public ResumableSearchState(Continuation caller) {
        super(caller);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendValue = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return AuthScreenUtils.__fetchLinkedEmails(null, null, null, null, null, this);
    }
}
