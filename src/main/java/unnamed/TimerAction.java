/*
 * Runs one animation frame per call from a Long frame time. It builds an AnimationFrame from the
 * stored value, the source's converter and target value, the clock and a TimerCallback on timer,
 * passing the time as both of its time arguments. ComposeUtilsKt.applyFrame then gets that frame
 * with threshold, source, timer and next, and only afterwards is the frame stored in target.value.
 */
package unnamed;

public final class TimerAction implements SuspendFunction1 {
    public final CursorState target;
    public final Object value;
    public final AnimationSource source;
    public final VectorValue clock;
    public final AnimationTimer timer;
    public final float threshold;
    public final SuspendFunction1 next;

    public TimerAction(final CursorState target, final Object value, final AnimationSource complete, final VectorValue snap, final AnimationTimer snapTo, final float complete2, final SuspendFunction1 delay) {
        this.target = target;
        this.value = value;
        this.source = complete;
        this.clock = snap;
        this.timer = snapTo;
        this.threshold = complete2;
        this.next = delay;
    }

    @Override
    public final Object invoke(final Object o) {
        final long longValue = (Long)o;
        final AnimationSource source = this.source;
        final ValueConverter converter = source.getConverter();
        final Object targetValue = source.getTargetValue();
        final AnimationTimer timer = this.timer;
        final AnimationFrame apply = new AnimationFrame(this.value, converter, this.clock, longValue, targetValue, longValue, new TimerCallback(timer, (byte)1));
        ComposeUtilsKt.applyFrame(apply, longValue, this.threshold, source, timer, this.next);
        this.target.value = apply;
        return Unit2.INSTANCE;
    }
}
