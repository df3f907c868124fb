/*
 * Feeds one callback value into the held gesture state, with the action chosen by the variant byte
 * fixed at construction.
 */
package unnamed;

public final class FlowCollector4 implements Callback3 {
    public final byte variant;
    public final GestureState gestureState;

    public FlowCollector4(GestureState gestureState, byte b) {
        this.variant = b;
        this.gestureState = gestureState;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a Vector and moves the gesture state to its value.
                this.gestureState.moveTo(((Vector) obj).value, LocaleStrings.DEFAULT);
                return UnitValue.INSTANCE;
            case 1:
                // Every other variant expects a selection handle state. The offset read from it
                // with false is stored first, and only then is the state consumed.
                SelectionHandleState state = (SelectionHandleState) obj;
                this.gestureState.setOffset(TransitRouteUi.getOffsetOrZero(state, false));
                state.consume();
                return UnitValue.INSTANCE;
            default:
                SelectionHandleState state2 = (SelectionHandleState) obj;
                this.gestureState.setOffset(TransitRouteUi.getOffsetOrZero(state2, false));
                state2.consume();
                return UnitValue.INSTANCE;
        }
    }
}
