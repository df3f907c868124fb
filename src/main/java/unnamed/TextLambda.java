package unnamed;

/**
 * Composable labels over the strings of SettingsRowsContent's text fields: kind 7 the option list's field, 19 the
 * title field, 20 the summary field. Which texts they show no file tells, and nothing builds those kinds.
 */
public final class TextLambda implements wk1 {
    public final ExtendedContext strings;
    public final byte kind;

    public TextLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("TextLambda kind " + this.kind + ": its label is unknown");
    }
}
