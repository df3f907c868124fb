/*
 * Keeps every argument of one TaxiEstimateCard call so that call can be replayed: invoke passes
 * them back unchanged, together with the composer it is given and the stored changed bits. All
 * fields are final and set only in the constructor, so each replay sees the values of the call
 * that built this block.
 */
package unnamed;

import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.TaxiEstimate;

/** Restart block of TransitRouteUi.TaxiEstimateCard: Compose runs the card again with its arguments. */
public final class TaxiEstimateCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Route route;
    public final String mode;
    public final boolean selected;
    public final TaxiEstimate estimate;
    public final boolean expanded;
    public final Action2 onTap;
    public final Action2 onSelect;
    public final Action2 onStart;
    public final Action2 onEnd;
    public final Action2 onRetry;
    public final Callback3 onCopy;
    public final Action2 onCloseSheet;
    /**
     * The changed bits of the original call; invoke sets bit 1 on a copy before handing it to
     * ChangedFlags.update, and the field itself keeps its stored value.
     */
    public final int changed;

    public TaxiEstimateCardRestart(Route route, String mode, boolean selected, TaxiEstimate estimate, boolean expanded,
            Action2 onTap, Action2 onSelect, Action2 onStart, Action2 onEnd, Action2 onRetry, Callback3 onCopy,
            Action2 onCloseSheet, int changed) {
        this.route = route;
        this.mode = mode;
        this.selected = selected;
        this.estimate = estimate;
        this.expanded = expanded;
        this.onTap = onTap;
        this.onSelect = onSelect;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onCloseSheet = onCloseSheet;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is never read, and a composer that is not a UiComposer makes the cast
        // throw. Example: a stored changed of 6 reaches ChangedFlags.update as 7.
        TransitRouteUi.TaxiEstimateCard(this.route, this.mode, this.selected, this.estimate, this.expanded, this.onTap,
                this.onSelect, this.onStart, this.onEnd, this.onRetry, this.onCopy, this.onCloseSheet, (UiComposer) composer,
                ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
