/*
 * Renders one of three variants of the same content, picked by classId: 0 uses renderPrimary, 1
 * uses renderSecondary and any other value uses renderTertiary. Each variant gets the stored
 * AngleSource and ComposeState, the Composer passed in, and a mask derived from the stored changed
 * value, then returns the Unit singleton.
 */
package unnamed;

public final class SwitchInvoker implements Function2 {
    public final byte classId;
    public final AngleSource switchState;
    public final ComposeState composable;
    public final int changed;

    public SwitchInvoker(AngleSource angleSource, ComposeState composeState, int changed, byte classId) {
        this.classId = classId;
        this.switchState = angleSource;
        this.composable = composeState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer and unboxes the second as an Integer,
        // so arguments of other types throw before anything renders.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always set on the stored mask before UiHelpers2.interleaveBits converts
                // it for the render call.
                int iInterleaveBits = UiHelpers2.interleaveBits(this.changed | 1);
                ComposeState composeStateOrDefault = this.composable;
                LayoutHelper.renderPrimary(this.switchState, composeStateOrDefault, composer, iInterleaveBits);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iInterleaveBits2 = UiHelpers2.interleaveBits(this.changed | 1);
                ComposeState composeState = this.composable;
                LayoutHelper.renderSecondary(this.switchState, composeState, composer2, iInterleaveBits2);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iInterleaveBits3 = UiHelpers2.interleaveBits(this.changed | 1);
                ComposeState composeStateOrDefault2 = this.composable;
                LayoutHelper.renderTertiary(this.switchState, composeStateOrDefault2, composer3, iInterleaveBits3);
                return UnitValue.INSTANCE;
        }
    }
}
