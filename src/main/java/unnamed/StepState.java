package unnamed;

/**
 * A maneuver to show: the current step (with lanes), the following one if any, the trip estimate,
 * the trimmed road name and the route status line (arrived, rerouting, off route; null otherwise).
 */
public final class StepState extends ResolvedState {
    public final CarStepModel currentStep;
    public final CarStepModel nextStep;
    public final CarEstimate estimate;
    public final String pieceLabel;
    public final String road;

    public StepState(CarStepModel currentStep, CarStepModel nextStep, CarEstimate estimate, String pieceLabel, String road) {
        this.currentStep = currentStep;
        this.nextStep = nextStep;
        this.estimate = estimate;
        this.pieceLabel = pieceLabel;
        this.road = road;
    }
}
