package unnamed;

/**
 * RouteCard's onToggle, a one-argument callback: the taxi estimate rows hand it the service to call
 * (TaxiEstimateDetails' onCallService), the details toggle (SlotWrapper) the flipped details flag.
 * Nothing builds a RouteCard yet, so no caller passes one.
 */
public interface FormatterHolder extends Callback3 {
}
