/*
 * Modifier node that exposes a toggle's checked and enabled state and forwards each ToggleEvent to
 * callback. checked and callback can be replaced on the same node, while enabled is fixed.
 */
package unnamed;

public final class ToggleState extends LayoutModifierNode implements ResultListener {

    public Callback3 callback;

    public boolean checked;

    public final boolean enabled;

    public ToggleState(boolean checked, boolean enabled, Callback3 callback) {
        super();
        this.checked = checked;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void dispatchEvent(ToggleEvent event) {
        callback.invoke(event);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }
}
