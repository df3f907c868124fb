package unnamed;

import kotlinx.serialization.KSerializer;

import tm.takmyn.ui.edit.HoursDraft;

/**
 * The edit-place form's field writes (RubricEditContent, kinds 0 to 7, one per saved slot): the new value goes into
 * state as it comes; kind 5 is the hours editor, whose slot keeps the draft as JSON (EditScreen decodes it back).
 */
public final class StateTextChange implements ik1, Callback3 {
    public final cu2 state;
    public final byte kind;

    public StateTextChange(cu2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        if (this.kind == 5) {
            this.state.setValue(value == null ? null : kotlinx.serialization.json.Json.Default.encodeToString((KSerializer) HoursDraft.Companion.serializer(), value));
        } else {
            this.state.setValue(value);
        }
        return te5.a;
    }

    // ik1 and Callback3 both name invoke transform.
    @Override
    public final Object transform(Object value) {
        return e(value);
    }
}
