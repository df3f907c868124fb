package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// A slot for one running job: MultiCaseCoroutine kind 2 swaps a new launch into jobRef (taking the previous
// one out to hand to it), LambdaDispatcher kind 6 completes and clears the awaited job.
public final class JobHolder {
    public final AtomicReference jobRef = new AtomicReference(null);
    public JobHandle job;
}
