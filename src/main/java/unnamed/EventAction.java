package unnamed;

/** An event sent to a screen's onEvent callback, chosen by kind (DispatchTask2 kind 5 sends 27). */
public final class EventAction {
    public final byte kind;

    public EventAction(byte kind) {
        this.kind = kind;
    }
}
