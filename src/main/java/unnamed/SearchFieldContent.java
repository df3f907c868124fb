package unnamed;

/**
 * The search input's composable slots (ContentLambda7): kind 12 the back button's icon, kind 13 the field's placeholder,
 * ICON_CONTENT the field's leading icon (a composable singleton). Their bodies (which icon, which text) are in no file and
 * nothing builds ContentLambda7, so they throw.
 */
public final class SearchFieldContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final SearchFieldContent ICON_CONTENT = new SearchFieldContent(null, (byte) -1);

    public final ExtendedContext strings;
    public final byte kind;

    public SearchFieldContent(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("the search input's slot (SearchFieldContent kind " + this.kind + "): its body is in no file");
    }
}
