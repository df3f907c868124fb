package unnamed;

// Holds an action (DispatchLambda2 kind 9).
public final class ActionHolder {
    public Action2 action;
}
