package unnamed;

// A lambda group (shrunk name); kind 2, the only one built, is a report option row's tap in ConditionalContent's
// report body: the option's key becomes the selection.
public final class u60 implements Action2 {
    public final String option;
    public final InstallFlag selection;
    public final byte kind;

    public u60(String option, InstallFlag selection, byte kind) {
        this.option = option;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.selection.setValue(this.option);
        return te5.a;
    }
}
