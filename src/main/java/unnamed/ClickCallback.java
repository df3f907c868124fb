package unnamed;

import kotlinx.serialization.KSerializer;

import tm.takmyn.ui.edit.HoursDraft;

/**
 * The edit-place form's row taps (RubricEditContent): kind 0 opens the rubric picker (the slot EditScreen shows it
 * for), kind 2 starts an hours draft (the hours slot's JSON, as StateTextChange kind 5 writes it).
 */
public final class ClickCallback implements Clock {
    public final cu2 state;
    public final byte kind;

    public ClickCallback(cu2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.state.setValue(kotlinx.serialization.json.Json.Default.encodeToString((KSerializer) HoursDraft.Companion.serializer(), new HoursDraft(3, null)));
        } else {
            this.state.setValue(Boolean.TRUE);
        }
        return te5.a;
    }
}
