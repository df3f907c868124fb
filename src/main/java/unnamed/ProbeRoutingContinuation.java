/*
 * Holds the resume state for TrafficProbeUploader.clearProbes. On resumption it stores the result,
 * sets label's top bit and calls clearProbes again with itself.
 */
package unnamed;

public final class ProbeRoutingContinuation extends ContinuationImpl2 {
    public final TrafficProbeUploader this$0;
    public ProbeBatch L$0;
    public Object result;
    public int label;

    public ProbeRoutingContinuation(TrafficProbeUploader trafficProbeRouter, vg0 continuation) {
        super(continuation);
        this.this$0 = trafficProbeRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearProbes(this);
    }
}
