package unnamed;

import kotlin.jvm.functions.Function2;

/** The map-pick cancel dialog's content ComposeLambda3 builds (theme, kind 20); what it draws is not known. */
public final class DialogContentLambda implements Function2<Object, Object, Object> {
    public final ExtendedContext context;
    public final byte kind;

    public DialogContentLambda(ExtendedContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("dialog content of kind " + kind);
    }
}
