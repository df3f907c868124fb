package unnamed;

/** The e-mail buttons' labels of ScreenContent kind 15 (kind 22 verify, 23 change); the tables' confirm and change-e-mail texts. */
public final class BillingRepository implements Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public BillingRepository(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
            // Kind 22 labels the verify button of an unconfirmed address, kind 23 the change button.
            Texts.text(kind == 22 ? strings.confirmLabel() : strings.changeEmail(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131071);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
