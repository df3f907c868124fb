package unnamed;

/**
 * A restart block (kind 11: CompatUtils.renderDismissDialog's): composes the dialog again with the
 * captured arguments and the caller's flags.
 */
public final class ComposeScopeSetter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final Action2 onDismiss;
    public final Action2 onConfirm;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flag;

    public ComposeScopeSetter(byte kind, int changed, Action2 onDismiss, Action2 onConfirm, androidx.compose.ui.Modifier modifier, boolean flag) {
        this.kind = kind;
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CompatUtils.renderDismissDialog(this.onDismiss, this.onConfirm, this.modifier, (UiComposer) composer, vr0.a0(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
