package unnamed;

/** The action SpecType.withAction attaches, kept beside the modifier (kind 1): invoking it runs the action. */
public final class ComposeUtilsHolder implements Function0 {
    public final Function0 action;
    public final byte kind;

    public ComposeUtilsHolder(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
