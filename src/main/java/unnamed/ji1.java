package unnamed;

/**
 * ScreenContentLambda's TextButton label (kind 28) and DetailsScreenContent kind 13's button label (kind 27). Nothing
 * builds either, and which of the strings the labels show is unknown.
 */
public final class ji1 implements kotlin.jvm.functions.Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public ji1(lt4 strings, byte kind) {
        this.strings = (ExtendedContext) strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ji1 kind " + this.kind + ": which string the button label shows is unknown");
    }
}
