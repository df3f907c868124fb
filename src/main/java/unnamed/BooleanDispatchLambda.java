/*
 * Captures the arguments of one AppUi.render call and replays them when invoked with a Composer
 * and an int. Before the call, the stored changed flags get their lowest bit set and pass through
 * UiHelpers2.interleaveBits. The int argument is read but not used, and invoke returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class BooleanDispatchLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final Modifier2 modifier;
    public final Alignment colors;
    public final Arrangement2 shape;
    public final int changedFlags;
    public final byte defaultFlags;

    public BooleanDispatchLambda(boolean enabled, boolean checked, Modifier2 modifier2, Alignment alignment, Arrangement2 arrangement, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier2;
        this.colors = alignment;
        this.shape = arrangement;
        this.changedFlags = changedFlags;
        // Narrowed to a byte, so only the low eight bits of the given value survive; for example
        // 0x1FF is stored as -1 and is read back as -1.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean enabled = this.enabled;
        boolean z = this.checked;
        Modifier2 modifier = this.modifier;
        Alignment colors = this.colors;
        Arrangement2 shape = this.shape;
        // Bit 0 is forced on before the flags go through interleaveBits, whatever was captured;
        // for example 6 becomes 7 first.
        int changedFlags = UiHelpers2.interleaveBits(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        AppUi.render(enabled, z, modifier, colors, shape, composer, changedFlags, defaultFlags);

        return UnitValue.INSTANCE;
    }
}
