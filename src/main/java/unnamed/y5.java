package unnamed;

/**
 * Lambda group (kind 20): the departure dialog's confirm button (RouteComposables2.TimePickerDisplay).
 */
public final class y5 implements wk1, xk1 {
    public final Object now;
    public final Object pickerState;
    public final ik1 onTimeSelected;
    public final Object strings;
    public final byte kind;

    public y5(Object now, Object pickerState, ik1 onTimeSelected, Object strings, byte kind) {
        this.now = now;
        this.pickerState = pickerState;
        this.onTimeSelected = onTimeSelected;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        // Confirm button: hands the picked hour and minute to onTimeSelected (TaskDispatcher kind 14 moves a time
        // more than five minutes past to tomorrow).
        ExtendedContext s = (ExtendedContext) strings;
        androidx.compose.material3.TimePickerState picker = (androidx.compose.material3.TimePickerState) pickerState;
        String label = s.okLabel();
        kotlin.jvm.functions.Function3 text = (scope, inner, flags) -> {
            Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) new TaskDispatcher(now, picker, (Callback3) onTimeSelected::e, (byte) 14),
                androidx.compose.ui.Modifier.Companion, false, null, null, null, null, null, null, text, Composer.real(c), 0, 508);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
