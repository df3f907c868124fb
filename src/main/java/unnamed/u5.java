package unnamed;

/**
 * Lambda group (shrunk name) of flow-row contents over a selection and the strings. Kind 4: the collection form's
 * icon chips (DetailsScreenContent kind 4); which icons it offers is in no file: not written.
 */
public final class u5 implements xk1 {
    public final cu2 selection;
    public final Object strings;
    public final byte kind;

    public u5(cu2 selection, Object strings, byte kind) {
        this.selection = selection;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("u5 kind " + this.kind + ": the icons offered are unknown");
    }
}
