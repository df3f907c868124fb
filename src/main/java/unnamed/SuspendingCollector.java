/*
 * Continuation for TrafficProbeUploader.flushProbes, holding its result, list, job and resume
 * label between suspensions.
 */
package unnamed;

import java.util.List;

public final class SuspendingCollector extends ContinuationImpl2 {
    public final TrafficProbeUploader owner;
    public Object result;
    public List list;
    public pu2 job;
    public int label;

    public SuspendingCollector(TrafficProbeUploader trafficProbeUploader, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.owner = trafficProbeUploader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the top bit and re-enters flushProbes with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushProbes(this);
    }
}
