/*
 * Keeps the dialog's mutable value and its dismiss and confirm actions as a two-argument content
 * lambda's captured state. Invoke takes the composer and changed bits but throws, so nothing is
 * drawn.
 */
package unnamed;

/** The dismiss dialog's content (CompatUtils.renderDismissDialog, which nothing calls). */
public final class DialogContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableValue value;
    public final Action2 onDismiss;
    public final Action2 onConfirm;

    public DialogContent(MutableValue value, Action2 onDismiss, Action2 onConfirm) {
        this.value = value;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("the dismiss dialog's content");
    }
}
