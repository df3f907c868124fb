/*
 * Captures the arguments of one SpacerHelper.textRow call and replays them when invoked with a
 * composer, returning UnitValue.INSTANCE. The field names do not follow the constructor
 * parameters: danger lands in $subtitle, expressive in $forwarding and modifier in
 * $requiresScrollLogic.
 */
package unnamed;

public final class TextRowContent implements Lambda2 {
    public final String $title;
    public final boolean $isError;
    public final Modifier2 $shape;
    public final IconImage $icon;
    public final boolean $subtitle;
    public final boolean $forwarding;
    public final String $tint;
    public final Action2 $requiresScrollLogic;
    public final int $$changed;
    public final byte $$default;

    public TextRowContent(String title, boolean error, Modifier2 shape, IconImage icon, boolean danger, boolean expressive, String tint, Action2 modifier,
            int changed, int forwarding) {
        this.$title = title;
        this.$isError = error;
        this.$shape = shape;
        this.$icon = icon;
        this.$subtitle = danger;
        this.$forwarding = expressive;
        this.$tint = tint;
        this.$requiresScrollLogic = modifier;
        this.$$changed = changed;
        // Narrowed to a byte, forwarding keeps only its low 8 bits, so 257 becomes 1.
        this.$$default = (byte) forwarding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of $$changed is forced on before updateChangedFlags; the integer passed to invoke
        // is unboxed and ignored.
        int b = UiHelpers2.updateChangedFlags($$changed | 1);
        SpacerHelper.textRow(this.$title, this.$isError, this.$shape, this.$icon, this.$subtitle, this.$forwarding, this.$tint, this.$requiresScrollLogic, composer, b, this.$$default);
        return UnitValue.INSTANCE;
    }
}
