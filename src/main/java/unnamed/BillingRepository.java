package unnamed;

/** The e-mail buttons' labels of ScreenContent kind 15 (kind 22 verify, 23 change); the strings read aren't known. */
public final class BillingRepository implements Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public BillingRepository(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("e-mail button label kind " + kind);
    }
}
