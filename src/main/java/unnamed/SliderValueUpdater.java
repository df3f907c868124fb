/*
 * Applies one of three updates to a DragState, chosen by variant: 0 stores a packed width and
 * height, 1 sets a new value from a float, and any other variant ends a gesture.
 */
package unnamed;

public final class SliderValueUpdater implements Callback3 {
    public final byte variant;
    public final DragState state;

    public SliderValueUpdater(DragState dragState, byte b) {
        this.variant = b;
        this.state = dragState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        UnitValue unit = UnitValue.INSTANCE;
        DragState dragState = this.state;
        switch (this.variant) {
            case 0:
                LongHelper longHelper = (LongHelper) obj;
                // The high 32 bits hold the width and the low 32 bits the height, so
                // 0x0000006400000032 gives width 100 and height 50.
                int width = (int) (longHelper.packedValue >> 32);
                dragState.widthState.setValue(width);
                int height = (int) (longHelper.packedValue & 4294967295L);
                dragState.heightState.setValue(height);
                return unit;
            case 1:
                float fFloatValue = ((Float) obj).floatValue();
                FloatRange valueRange = dragState.valueRange;
                AnimatableFloat animatableFloat = dragState.valueState;
                // The float is clamped into valueRange first, so 12 in a range of 0 to 10 becomes
                // 10; if that equals the current value, false is returned and no callback runs.
                float coerced = CloseUtils.coerceIn(fFloatValue, valueRange.start, valueRange.end);
                if (coerced == animatableFloat.floatValue()) {
                    z = false;
                } else {
                    if (coerced != animatableFloat.floatValue()) {
                        // With an onValueChange callback the value goes only to it, without one
                        // updateValue stores it, and onValueChangeFinished runs after either when
                        // set.
                        Callback3 callback3 = dragState.onValueChange;
                        if (callback3 != null) {
                            callback3.apply(Float.valueOf(coerced));
                        } else {
                            dragState.updateValue(coerced);
                        }
                    }
                    Action2 action2 = dragState.onValueChangeFinished;
                    if (action2 != null) {
                        action2.load();
                    }
                }
                return Boolean.valueOf(z);
            default:
                Vector vector = (Vector) obj;
                // A zero delta is applied before the gesture-end action runs; the Vector argument
                // is not used.
                dragState.applyDelta(0.0f);
                dragState.onGestureEnd.load();
                return unit;
        }
    }
}
