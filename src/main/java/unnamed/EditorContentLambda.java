package unnamed;

/**
 * The edit-place form's text field labels (RubricEditContent, kinds 0 to 5 in field order): the name, the address
 * details, floor, office, website and description, as the report form labels its own fields.
 */
public final class EditorContentLambda implements wk1 {
    public final ExtendedContext strings;
    public final byte kind;

    public EditorContentLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sl1 composer = (sl1) p1;
        int changed = (Integer) p2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            String label;
            switch (this.kind) {
                case 0:
                    label = this.strings.nameLabel();
                    break;
                case 1:
                    label = this.strings.addressLabel();
                    break;
                case 2:
                    label = this.strings.floorField();
                    break;
                case 3:
                    label = this.strings.office();
                    break;
                case 4:
                    label = this.strings.websiteLabel();
                    break;
                default:
                    label = this.strings.descriptionLabel();
                    break;
            }
            g45.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
