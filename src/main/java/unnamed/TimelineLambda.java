/*
 * Captures the arguments of one ResultUtils.render call and replays them with a Composer. The
 * stored flags get bit 0 set and pass through interleaveBits, and the call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class TimelineLambda implements Function2 {
    public final Modifier2 modifier;
    public final Arrangement2 arrangement;
    public final Function2 first;
    public final Function2 second;
    public final Function2 third;
    /**
     * Narrowed from the constructor's int, so only the low eight bits survive: 300 becomes 44 and
     * 200 becomes -56.
     */
    public final byte kind;
    public final long start;
    public final long end;
    public final Timeline timeline;
    public final Arrangement2 fallback;
    public final int flags;

    public TimelineLambda(Modifier2 modifier2, Arrangement2 arrangement2, Function2 function2, Function2 function22, Function2 function23, int i, long j, long j2, Timeline timeline, Arrangement2 arrangement22, int i2) {
        this.modifier = modifier2;
        this.arrangement = arrangement2;
        this.first = function2;
        this.second = function22;
        this.third = function23;
        this.kind = (byte) i;
        this.start = j;
        this.end = j2;
        this.timeline = timeline;
        this.fallback = arrangement22;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int interleaveBits = UiHelpers2.interleaveBits(this.flags | 1);
        ResultUtils.render(this.modifier, this.arrangement, this.first, this.second, this.third, this.kind, this.start, this.end, this.timeline, this.fallback, composer, interleaveBits);
        return UnitValue.INSTANCE;
    }
}
