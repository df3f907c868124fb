/*
 * Holds every argument of a SheetContent.Sheet call and replays them when invoked with a
 * ComposeScope and an Integer, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class SheetLambda implements TwoArgFunction {
    public final TwoArgFunction header;
    public final ComposableChild icon;
    public final TwoArgFunction title;
    public final TwoArgFunction subtitle;
    public final TwoArgFunction trailing;
    public final TwoArgFunction action;
    public final TwoArgFunction badge;
    public final boolean enabled;
    public final SpaceArrangement spacing;
    public final StateFloatAdapter state;
    public final Callback3 onChange;
    public final Arrangement2 arrangement;
    public final TwoArgFunction content;
    public final SizeProvider2 size;
    /**
     * Both int fields are passed to the sheet and are reshaped by UiHelpers2.interleaveBits at
     * call time, not stored in that form.
     */
    public final int flags;
    public final int changed;

    public SheetLambda(TwoArgFunction header, ComposableChild icon, TwoArgFunction title, TwoArgFunction subtitle, TwoArgFunction trailing, TwoArgFunction action, TwoArgFunction badge, boolean enabled, SpaceArrangement spacing, StateFloatAdapter state, Callback3 onChange, Arrangement2 arrangement, TwoArgFunction content, SizeProvider2 size, int flags, int changed) {
        this.header = header;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.action = action;
        this.badge = badge;
        this.enabled = enabled;
        this.spacing = spacing;
        this.state = state;
        this.onChange = onChange;
        this.arrangement = arrangement;
        this.content = content;
        this.size = size;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // Only flags gets bit 0 forced on before conversion; changed is converted as stored. The
        // Integer argument is null-checked and otherwise unused.
        int packedFlags = UiHelpers2.interleaveBits(this.flags | 1);
        int packedChanged = UiHelpers2.interleaveBits(this.changed);
        // Arguments are passed in field order, with the composer and the two converted ints last.
        SheetContent.Sheet(this.header, this.icon, this.title, this.subtitle, this.trailing, this.action, this.badge, this.enabled, this.spacing, this.state, this.onChange, this.arrangement, this.content, this.size, composer, packedFlags, packedChanged);
        return UnitValue.INSTANCE;
    }
}
