package unnamed;

// An action on a panel (TaskDispatcher kind 1).
public final class PanelAction {
    public final PanelHost host;
    public final PanelState state;
    public final byte kind;

    public PanelAction(PanelHost host, PanelState state, byte kind) {
        this.host = host;
        this.state = state;
        this.kind = kind;
    }
}
