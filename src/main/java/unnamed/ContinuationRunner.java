/*
 * Resume frame for RouteController.insertHistory that stores the resumed result, sets the sign bit
 * of resumeFlags and re-enters insertHistory with itself as continuation.
 */
package unnamed;

public final class ContinuationRunner extends ContinuationImpl2 {
    public final RouteController source;
    public Object result;
    public int resumeFlags;

    public ContinuationRunner(RouteController source, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return source.insertHistory(null, null, null, this);
    }
}
