package unnamed;

public final class ForwardingCallback implements BooleanListener, Subscriber {
    public final ToggleController target;

    public ForwardingCallback(ToggleController toggleController) {
        this.target = toggleController;
    }

    /**
     * Forwards the flag to target unchanged; no state kept here.
     */
    @Override
    public void onToggle(boolean toggled) {
        target.setToggled(toggled);
    }
}
