/*
 * Keeps the rubric picker's arguments and its changed bits, so that each invoke with a composer
 * calls HoursEditUi.showRubricPicker again with the same captured values.
 */
package unnamed;

import java.util.List;

import tm.takmyn.ui.edit.HoursEditUi;

/** Restart block of the rubric picker dialog: Compose runs showRubricPicker again with its arguments (kind 8). */
public final class PickerRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List rubrics;
    public final Callback3 onChange;
    public final Action2 onDismiss;
    public final int changed;
    public final byte kind;

    public PickerRestartLambda(List rubrics, Callback3 onChange, Action2 onDismiss, int changed, byte kind) {
        this.rubrics = rubrics;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored changed bits get their lowest bit set before ChangedFlags.update, and the
        // force argument is not read.
        HoursEditUi.showRubricPicker(this.rubrics, this.onChange, this.onDismiss, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
