/*
 * Keeps the four arguments of one TaxiEstimateDetails call and replays them on invoke with the
 * composer it is given, in the same shape as the taxi card's restart block.
 */
package unnamed;

import tm.takmyn.core.model.TaxiEstimate;

/** Restart block of TransitRouteUi.TaxiEstimateDetails: Compose runs the details again with their arguments. */
public final class TaxiEstimateDetailsRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TaxiEstimate estimate;
    public final boolean selected;
    public final Callback3 onCallService;
    public final Action2 onRetry;
    public final int changed;

    public TaxiEstimateDetailsRestart(TaxiEstimate estimate, boolean selected, Callback3 onCallService, Action2 onRetry, int changed) {
        this.estimate = estimate;
        this.selected = selected;
        this.onCallService = onCallService;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // As in the card's block, force is ignored, and a stored changed of 0 reaches
        // ChangedFlags.update as 1.
        TransitRouteUi.TaxiEstimateDetails(this.estimate, this.selected, this.onCallService, this.onRetry, (UiComposer) composer,
                ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
