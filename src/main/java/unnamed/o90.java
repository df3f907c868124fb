package unnamed;

/**
 * Lambda group (shrunk name) of composable contents over a text. Kind 1: a button's label (DetailsScreenContent
 * kind 17) and the hours editor's field label (HoursEditUi.EditField).
 */
public final class o90 implements wk1, xk1 {
    public final String text;
    public final byte kind;

    public o90(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        sl1 c = Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind != 1) {
            throw new IllegalStateException("o90 kind " + this.kind);
        }
        Texts.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
