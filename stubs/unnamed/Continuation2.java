package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name suspend-function frames give it. */
public abstract class Continuation2 extends ContinuationImpl2 {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
