package unnamed;

/**
 * Modifier element that wraps one Callback3: create builds a new ToggleState holding it, bind
 * swaps it into an existing ToggleState, and moveToDefault lets it fill a fresh NodeConfig. Two
 * instances are equal only when they hold the same action instance.
 */
public final class ActionProvider extends ModifierElement implements ConfigProvider {
    public final Callback3 action;

    public ActionProvider(Callback3 action) {
        this.action = action;
    }

    @Override
    public final LayoutModifierNode create() {
        return new ToggleState(false, true, action);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionProvider) && this.action == ((ActionProvider) obj).action);
    }

    @Override
    public final NodeConfig moveToDefault() {
        NodeConfig config = new NodeConfig();
        // The config starts with merging off and clearing on, and the action may change these
        // before it is returned.
        config.merging = false;
        config.clearing = true;
        this.action.apply(config);
        return config;
    }

    @Override
    public final void bind(LayoutModifierNode layoutModifierNode) {
        ((ToggleState) layoutModifierNode).callback = action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
