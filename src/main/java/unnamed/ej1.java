package unnamed;

/**
 * Lambda group (shrunk name) of semantics blocks. Kind 6: the detail text of DetailsScreenContent kind 8's row when it
 * has no link; which semantics it sets is in no file: not written.
 */
public final class ej1 implements ik1 {
    public final byte kind;

    public ej1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object receiver) {
        throw new UnsupportedOperationException("ej1 kind " + this.kind + ": its semantics are unknown");
    }
}
