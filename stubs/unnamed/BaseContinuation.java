package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under another name (suspend-function frames). */
public abstract class BaseContinuation extends ContinuationImpl2 {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
