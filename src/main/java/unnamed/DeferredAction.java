/*
 * Action that asks the place-list screen to select the stored CarPlace. Both mode branches make
 * the same call and return Unit, so the mode byte does not change the outcome.
 */
package unnamed;

public final class DeferredAction implements Action2 {
    public final byte mode;
    public final PlaceListScreen owner;
    public final CarPlace handler;

    public DeferredAction(PlaceListScreen owner, CarPlace handler, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                owner.selectPlace(handler);
                return UnitValue.INSTANCE;
            default:
                owner.selectPlace(handler);
                return UnitValue.INSTANCE;
        }
    }
}
