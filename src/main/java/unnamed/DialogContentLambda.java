/*
 * Draws the close icon as the map-pick header's close button content, labelled with the context's
 * close text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The map-pick header's close button content ComposeLambda3 kind 12 builds (kind 20): the close icon. */
public final class DialogContentLambda implements Function2<Object, Object, Object> {
    public final ExtendedContext context;
    public final byte kind;

    public DialogContentLambda(ExtendedContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed bits are not checked and the kind is not read, so the icon is emitted on
        // every call.
        ContainerDrawer.icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), context.closeLabel(), null, 0L, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
