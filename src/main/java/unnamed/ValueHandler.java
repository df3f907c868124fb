package unnamed;

import tm.takmyn.core.model.PlaceRef;

/**
 * Click handlers of the list items, each bound to a target and the item's value; kind picks what the click
 * does. Kinds 1 (an option picker), 7 (a review card) and 16 (a transit variant selector) are not written yet.
 */
public final class ValueHandler implements Action2 {
    public final Object target;
    public final Object value;
    public final byte kind;

    public ValueHandler(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                // A card of the user's own reviews (target): the reviewed org's card, as its open-org button (TextClick
                // kind 1) does; a review of no org opens nothing.
                if (((tm.takmyn.ui.account.MyReviewItem) this.target).org != null) {
                    ((NavBackStack) this.value).push(new OrgCard(((tm.takmyn.ui.account.MyReviewItem) this.target).org.id, null));
                }
                break;
            case 8:
                // The review (target) whose actions are open, kept in the list's state (value).
                ((InstallFlag) this.value).setValue(this.target);
                break;
            case 9:
            case 12:
                // The chip's callback takes the chip's value (a search tab, a choice).
                ((Callback3) this.target).invoke(this.value);
                break;
            case 13:
                // A route to the place, from the current location.
                ((NavBackStack) this.target).push(new RoutePlanner(null, (PlaceRef) this.value, 13));
                break;
            default:
                throw new IllegalStateException("click handler kind " + this.kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
