package unnamed;

/**
 * Button labels (RowScope contents) by kind: 1 is the org card's route button (OrgDetailsContent2), the directions
 * text in the content colour the button's state picks; 8 is the install dialog button's (ComposableContent kind 8),
 * whose text isn't known.
 */
public final class ButtonLabelLambda implements Function3 {
    public final ExtendedContext strings;
    public final byte kind;
    public final long color;

    public ButtonLabelLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
        this.color = 16L;
    }

    public ButtonLabelLambda(byte kind, long color, ExtendedContext strings) {
        this.strings = strings;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 1) {
            return AppUi.text(this.strings.directionsButton(), null, AppUi.typography(composer).getLabelLarge(), this.color, 1, Composer.real(composer));
        }
        throw new UnsupportedOperationException("label of the install dialog button");
    }
}
