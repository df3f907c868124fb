/*
 * Holds every argument of one UiComponents.render call so the call can be run again later through
 * the two-argument invoke, which takes the Composer as its first argument. Each invoke reruns
 * render with the same stored values and returns UnitValue.INSTANCE. Before the call, both stored
 * flag words go through UiHelpers2.updateChangedFlags, and the stored defaults are passed through
 * as they are.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ForwardingCall implements Function2 {
    public final ComponentState state;
    public final boolean firstOption;
    public final Action2 action;
    public final Slot slot;
    public final Modifier2 modifier;
    public final boolean secondOption;
    public final ComponentStyle style;
    public final Shape shape;
    public final SizeProvider2 sizeProvider;
    public final Function2 content;
    public final Arrangement2 arrangement;
    public final int changed;
    public final byte changed1;
    public final short defaults;

    public ForwardingCall(ComponentState state, boolean firstOption, Action2 action, Slot slot, Modifier2 modifier, boolean secondOption, ComponentStyle style, Shape shape, SizeProvider2 sizeProvider, Function2 content, Arrangement2 arrangement, int changed, int changed1, int defaults) {
        this.state = state;
        this.firstOption = firstOption;
        this.action = action;
        this.slot = slot;
        this.modifier = modifier;
        this.secondOption = secondOption;
        this.style = style;
        this.shape = shape;
        this.sizeProvider = sizeProvider;
        this.content = content;
        this.arrangement = arrangement;
        this.changed = changed;
        // Only the low 8 bits are kept. For example, 0x1FF is stored as the byte 0xFF, which
        // widens back to -1 when it is passed to updateChangedFlags.
        this.changed1 = (byte) changed1;
        // Only the low 16 bits of the defaults mask are kept, and they are widened back to int on
        // the render call.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the first flag word is forced on before conversion, while the second
        // word is converted as stored.
        int changedFlags = UiHelpers2.updateChangedFlags(this.changed | 1);
        int changedFlags1 = UiHelpers2.updateChangedFlags(this.changed1);
        UiComponents.render(this.state, this.firstOption, this.action, this.slot, this.modifier, this.secondOption, this.style, this.shape, this.sizeProvider, this.content, this.arrangement, composer, changedFlags, changedFlags1, this.defaults);
        return UnitValue.INSTANCE;
    }
}
