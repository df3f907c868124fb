/*
 * Wraps an AngleSource, forwarding hour, minute, selection and 24-hour queries to it, and tracks
 * clock-hand angles in radians: the hour angle is (hour % 12)·π/6 − π/2 and the minute angle
 * minute·π/30 − π/2, so hour 15 and minute 15 both give 0. currentAngle is an animatable rebuilt
 * at the angle of whichever hand the source's selection names, 0 for the hour and 1 for the
 * minute. Each select call stores the new angle and forwards the value before it checks the
 * selection.
 */
package unnamed;

public final class RotaryAngleState implements AngleSource {
    public final AngleSource source;
    public final AngleRange range;
    public final StateHolder offsetState;
    public float startAngle;
    public float endAngle;
    public AngleAnimatable currentAngle;
    public final UpdateMutex pendingUpdate;

    public RotaryAngleState(AngleSource source, AngleRange range) {
        this.source = source;
        this.range = range;
        this.offsetState = RememberHelper.stateOf(new DpValue(0.0f));
        this.startAngle = source.getHour() % 12 * 0.5235988F - 1.5707964F;
        this.endAngle = source.getMinute() * 0.10471976F - 1.5707964F;
        this.currentAngle = AngleAnimations.animatable(this.startAngle);
        this.pendingUpdate = new UpdateMutex();
    }

    public static float normalizeAngle(float f) {
        // Java's % keeps the dividend's sign, so a negative remainder gets one turn added; −π/2
        // becomes 3π/2, and every result lies in [0, 2π).
        double d = f % 6.283185307179586;
        return (float) (d < 0.0 ? d + 6.283185307179586 : d);
    }

    @Override
    public final void selectHour(int hour) {
        this.startAngle = hour % 12 * 0.5235988F - 1.5707964F;
        this.source.selectHour(hour);
        if (this.source.getSelection() == 0) {
            this.currentAngle = AngleAnimations.animatable(this.startAngle);
        }
    }

    @Override
    public final void selectMinute(int minute) {
        this.endAngle = minute * 0.10471976F - 1.5707964F;
        this.source.selectMinute(minute);
        if (this.source.getSelection() == 1) {
            this.currentAngle = AngleAnimations.animatable(this.endAngle);
        }
        // Re-applies the current minute to the source while the current snapshot is swapped for
        // its unwrapped form; the finally block restores the snapshot and read observer even if
        // that call throws.
        StateSnapshot current = TransitRoutes.currentSnapshot();
        Lambda1 observer = current != null ? current.readObserver() : null;
        StateSnapshot unwrapped = TransitRoutes.unwrapSnapshot(current);
        try {
            AngleSource angleSource = this.source;
            angleSource.selectMinute(angleSource.getMinute());
        } finally {
            TransitRoutes.restoreSnapshot(current, unwrapped, observer);
        }
    }

    @Override
    public final int getMinute() {
        return this.source.getMinute();
    }

    @Override
    public final void setSelection(int i) {
        this.source.setSelection(i);
    }

    @Override
    public final int getSelection() {
        return this.source.getSelection();
    }

    @Override
    public final boolean is24Hour() {
        return this.source.is24Hour();
    }

    @Override
    public final int getHour() {
        return this.source.getHour();
    }

    /**
     * Shifts the given angle by whole turns so that it lies within half a turn of the current angle.
     */
    public final float shortestDelta(float f) {
        // delta is folded into (−π, π]: with the current angle 0.1 and f = 6.2, delta −6.1 becomes
        // about 0.183 and the result is about −0.083, which is 6.2 minus one turn.
        float delta = ((Number) this.currentAngle.getValue()).floatValue() - f;
        while (delta > 3.1415927F) {
            delta -= 6.2831855F;
        }
        while (delta <= -3.1415927F) {
            delta += 6.2831855F;
        }
        return ((Number) this.currentAngle.getValue()).floatValue() - delta;
    }

    public final float getCurrentOffset() {
        return ((DpValue) this.offsetState.getValue()).value;
    }
}
