package unnamed;

/**
 * Lambda group (shrunk name) of no-argument callbacks. Kind 1: DetailsScreenContent kind 17's button hands the text
 * as typed to its confirm callback.
 */
public final class ki1 implements gk1 {
    public final ik1 onConfirm;
    public final cu2 textState;
    public final byte kind;

    public ki1(ik1 onConfirm, cu2 textState, byte kind) {
        this.onConfirm = onConfirm;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 1) {
            return this.onConfirm.e(this.textState.getValue());
        }
        throw new IllegalStateException("ki1 kind " + this.kind);
    }
}
