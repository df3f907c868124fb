package unnamed;

/** StateMachineTask kind 3 launches only while the sheet is visible. */
public final class BottomSheetState {
    public boolean visible;

    public final boolean isVisible() {
        return this.visible;
    }
}
