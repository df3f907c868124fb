package unnamed;

// Re-entered by MultiParamContinuation with the arguments it saved (nulls stand for them).
public interface ArrivalCalculator {
    Object calculate(Object routeState, Object locationInput, Object segment, Object formatter, Object index, BaseContinuation continuation);
}
