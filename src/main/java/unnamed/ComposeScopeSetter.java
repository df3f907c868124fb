/*
 * Holds the arguments of one composable call and composes that call again when invoked. Each
 * constructor fills only the fields its kind uses and leaves the rest null or false. invoke picks
 * the call by kind: 27 draws the search field's clear button, 15 the alert card, and any other
 * kind the dismiss dialog. The stored flags are reused on each restart.
 */
package unnamed;

/**
 * A restart block (kind 11: CompatUtils.renderDismissDialog's; kind 15: ReportComponents.alertItem's): composes the
 * dialog or the alert card again with the captured arguments and the caller's flags.
 */
public final class ComposeScopeSetter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only 27 and 15 are tested in invoke; every other value, 11 included, falls through to the
     * dismiss dialog.
     */
    public final byte kind;
    public final int changed;
    public final Action2 onDismiss;
    public final Action2 onConfirm;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flag;
    public final CameraAlert alert;
    public final gk1 anchor;
    public final InstallFlag query;
    public final ExtendedContext strings;

    public ComposeScopeSetter(byte kind, int changed, Action2 onDismiss, Action2 onConfirm, androidx.compose.ui.Modifier modifier, boolean flag) {
        this.kind = kind;
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.flag = flag;
        // The dismiss dialog's constructor leaves the alert, anchor, query and strings fields null
        // because its branch never reads them.
        this.alert = null;
        this.anchor = null;
        this.query = null;
        this.strings = null;
    }

    public ComposeScopeSetter(CameraAlert alert, jr2 modifier, gk1 anchor, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.onDismiss = null;
        this.onConfirm = null;
        this.modifier = modifier;
        this.flag = false;
        this.alert = alert;
        this.anchor = anchor;
        this.query = null;
        this.strings = null;
    }

    // Kind 27: the search input's trailing icon (ContentLambda7, over its RubricHolder, the query's state and the strings):
    // SearchFieldContent.clearButton, which empties the query.
    public ComposeScopeSetter(RubricHolder rubricHolder, InstallFlag query, ExtendedContext strings, byte kind) {
        this.kind = kind;
        // The clear button's call takes no flags, so changed stays 0 and invoke never reads it for
        // kind 27.
        this.changed = 0;
        this.onDismiss = null;
        this.onConfirm = null;
        this.modifier = null;
        this.flag = false;
        this.alert = null;
        this.anchor = null;
        this.query = query;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 27) {
            SearchFieldContent.clearButton(this.query, this.strings, composer);
            return UnitValue.INSTANCE;
        }
        if (this.kind == 15) {
            // Bit 0 of the stored flags is set before they are passed on: for example, 6 becomes
            // 7, and 7 stays 7.
            ReportComponents.alertItem(this.alert, (jr2) this.modifier, this.anchor, (sl1) composer, vr0.a0(this.changed | 1));
            return UnitValue.INSTANCE;
        }
        // The flag field set by the first constructor is not passed here; only the callbacks, the
        // modifier and the flags are.
        CompatUtils.renderDismissDialog(this.onDismiss, this.onConfirm, this.modifier, (UiComposer) composer, vr0.a0(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
