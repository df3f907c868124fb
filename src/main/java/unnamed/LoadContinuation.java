/*
 * Continuation for ChannelLoader.load that holds its saved locals; on resume it stores the result,
 * sets the sign bit of label, and calls load again with null, 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl2 {
    public Callback3 scope;
    public DensityCoroutineScope context;
    public LoadState key;
    public DensityCoroutineScope state;
    public MutableRef state1;
    public Object result;
    public int label;

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelLoader.load(null, 0L, null, this);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
