package unnamed;

/**
 * ScreenContentLambda's TextButton label (kind 28). Nothing builds a ScreenContentLambda, and which
 * of the strings the label shows is unknown.
 */
public final class ji1 implements kotlin.jvm.functions.Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public ji1(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ji1 kind 28: which string the button label shows is unknown");
    }
}
