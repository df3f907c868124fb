package unnamed;

/**
 * Lambda group (shrunk name) of composable contents built from the strings (DetailsScreenContent): the building
 * address form's field labels (kind 15 the street, 16 the house number) and the house number's placeholder (17); the
 * collection form's name label (22). Kind 29 is the rubric row's clear button, whose icon the first commit does not
 * name: not written.
 */
public final class v5 implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public v5(Object strings, byte kind) {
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
        ExtendedContext s = (ExtendedContext) this.strings;
        String label;
        switch (this.kind) {
            case 15:
                label = s.streetOrMicrodistrict();
                break;
            case 16:
                label = s.houseNumber();
                break;
            case 17:
                label = s.houseNumberHint();
                break;
            case 22:
                label = s.nameField();
                break;
            default:
                throw new UnsupportedOperationException("v5 kind " + this.kind + ": its content is unknown");
        }
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
