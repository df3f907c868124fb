package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl as some suspend-function frames name it. */
public abstract class SuspendFrame extends ContinuationImpl2 {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
