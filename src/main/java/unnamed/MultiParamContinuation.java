/*
 * Continuation frame for the calculator's suspending calculate. It keeps the route state, location
 * input, segment, formatter and index across suspension. On resume it records the result, sets
 * label's sign bit and re-enters calculate with this frame.
 */
package unnamed;

public final class MultiParamContinuation
extends BaseContinuation {
    public RouteState routeState;
    public LocationInput locationInput;
    public Object spilled;
    public RouteSegment segment;
    public ArrivalFormatter formatter;
    public int index;
    public Object result;
    public int label;
    public final ArrivalCalculator owner;

    public MultiParamContinuation(ArrivalCalculator arrivalCalculator, BaseContinuation continuation) {
        super(continuation);
        this.owner = arrivalCalculator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.calculate(null, null, null, null, null, this);
    }
}
