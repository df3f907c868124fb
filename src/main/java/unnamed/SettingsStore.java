package unnamed;

import androidx.compose.runtime.State;

import java.util.Map;

/**
 * A bottom sheet's state: the resting position (keyState), its offset (floatState writes it, offset reads it) per
 * position (values), and the running settle job. MultiCaseCoroutine kind 13 snaps it to the current position's offset;
 * SourceSupplier2 reads the position and offset and expands it.
 */
public final class SettingsStore {
    public final Map values;
    public final MutableOrgDetailsFlow keyState;
    public final State<Float> offset;
    public final FloatSlot floatState;
    public JobHandle job;

    public SettingsStore(Map values, MutableOrgDetailsFlow keyState, State<Float> offset, FloatSlot floatState) {
        this.values = values;
        this.keyState = keyState;
        this.offset = offset;
        this.floatState = floatState;
    }

    // Rests the sheet at key: its offset, then the key, as MultiCaseCoroutine kind 13's snap (the org card header's tap).
    public final void setSheetValue(SensorKey key) {
        Float offset = (Float) this.values.get(key);
        if (offset != null) {
            this.floatState.set(offset);
            this.keyState.setValue(key);
        }
    }

    public final SensorKey currentKey() {
        return (SensorKey) this.keyState.getValue();
    }

    // currentKey under the name SourceSupplier2 reads it by.
    public final SensorKey getSheetValue() {
        return currentKey();
    }

    // The smallest and largest offsets in values, the bounds CombinedFunction2 kind 26 clamps a drag to.
    public final float minOffset() {
        float min = Float.POSITIVE_INFINITY;
        for (Object offset : this.values.values()) {
            min = Math.min(min, (Float) offset);
        }
        return min;
    }

    public final float maxOffset() {
        float max = Float.NEGATIVE_INFINITY;
        for (Object offset : this.values.values()) {
            max = Math.max(max, (Float) offset);
        }
        return max;
    }

    /** The offset holder; set writes it. */
    public interface FloatSlot {
        void set(float value);
    }
}
