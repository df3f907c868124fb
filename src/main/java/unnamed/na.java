package unnamed;

/**
 * Lambda group (shrunk name) of no-argument callbacks. Kind 4: the confirm of DetailsScreenContent kind 5's time
 * picker (the picker, a label, the result callback and a state); what it hands the callback is in no file: not
 * written.
 */
public final class na implements gk1 {
    public final Object picker;
    public final String label;
    public final ik1 onResult;
    public final cu2 state;
    public final byte kind;

    public na(Object picker, String label, ik1 onResult, cu2 state, byte kind) {
        this.picker = picker;
        this.label = label;
        this.onResult = onResult;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("na kind " + this.kind + ": what the picker hands on is unknown");
    }
}
