/*
 * Captures every argument of one IconRenderer.row call and replays them when invoked with a
 * composer, returning UnitValue.INSTANCE; the second invoke argument is unboxed but not used.
 */
package unnamed;

public final class ParamsLambda implements Lambda2 {
    public final String $contentDescription;
    public final boolean $enabled;
    public final Callback3 $onClick;
    public final Callback3 $trailing;
    public final Action2 $shape;
    public final String $subtitle;
    public final byte $tint;
    public final String $title;
    public final int $$changed;
    public final int $$changed2;
    public final short $$default;
    public final String $iconId;

    public ParamsLambda(String title, String subtitle, String icon, String description, Callback3 onClick,
            Action2 backgroundColor, int iconColor, Callback3 trailing, boolean enabled,
            int $changed, int $changed2, int $forwarding) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$iconId = icon;
        this.$contentDescription = description;
        this.$onClick = onClick;
        this.$shape = backgroundColor;
        // Only the low 8 bits of iconColor are kept, so 300 becomes 44.
        this.$tint = (byte) iconColor;
        this.$trailing = trailing;
        this.$enabled = enabled;
        this.$$changed = $changed;
        this.$$changed2 = $changed2;
        // The forwarding mask keeps only its low 16 bits.
        this.$$default = (short) $forwarding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of $$changed2 is forced on before updateChangedFlags, while $$changed is passed
        // through untouched.
        int b = UiHelpers2.updateChangedFlags($$changed2 | 1);
        IconRenderer.row(this.$title, this.$subtitle, this.$iconId, this.$contentDescription, this.$onClick, this.$shape, this.$tint, this.$trailing, this.$enabled, this.$$changed, composer, b, this.$$default);
        return UnitValue.INSTANCE;
    }
}
