package unnamed;

import androidx.compose.runtime.State;

// What SwitchAction's three lambdas read: an action to perform, a stored offset and the coordinates it is attached to.
public abstract class StateOwner {
    public long offset;
    public final State coordinatesState;

    public StateOwner(State coordinatesState) {
        this.coordinatesState = coordinatesState;
    }

    public abstract void perform();
}
