package unnamed;

/**
 * Lambda group (shrunk name) of composable contents built from the strings. Kind 12: the building address form's
 * submit button (DetailsScreenContent kind 2), which sends the edit as the report form's submit does.
 */
public final class sl implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public sl(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        sl1 c = Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind != 12) {
            throw new UnsupportedOperationException("sl kind " + this.kind + ": its content is unknown");
        }
        Texts.text(((ExtendedContext) this.strings).send(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
