/*
 * Saved state for a suspended AuthRepository.processEntries call: the pending result, resume
 * label, iterator and cursor are kept between suspensions, and invokeSuspend re-enters
 * processEntries with this object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public Iterator iterator;
    public IterationState cursor;
    public final AuthRepository owner;

    public IteratorContinuation(AuthRepository repository, ContinuationImpl2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEntries(null, this);
    }
}
