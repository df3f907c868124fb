package unnamed;

/**
 * The edit-place form's address row tap (RubricEditContent, kind 1): opens the map point pick at the editor's point,
 * titled "choose on map", as the add-organisation form's address row does (StateMachineTask kind 1).
 */
public final class LocationCallback implements Clock {
    public final NavBackStack backStack;
    public final ExtendedContext strings;
    public final cu2 state;
    public final byte kind;

    public LocationCallback(NavBackStack backStack, ExtendedContext strings, cu2 state, byte kind) {
        this.backStack = backStack;
        this.strings = strings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.backStack.push(new PickPoint("add-org", this.strings.chooseOnMap(), ((CollectionEditorState) this.state.getValue()).location));
        return te5.a;
    }
}
