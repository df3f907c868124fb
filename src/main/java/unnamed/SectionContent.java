/*
 * Fixed items of the org card list that show one string of the owner: kind 7 the offline note at the top
 * (details come from the offline directory), kind 8 the heading over the promos.
 */
package unnamed;

public final class SectionContent implements Function2 {
    public final ExtendedContext owner;
    public final byte kind;

    public SectionContent(ExtendedContext owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ConfigurationValue typography = (ConfigurationValue) composer.consume(LocalConfiguration.CURRENT);
            ThemeColors colors = (ThemeColors) composer.consume(ContentColorLocal.LOCAL_COLORS);
            if (this.kind == 7) {
                Texts.text(this.owner.offlineLabel(), ut3.I(gr2.b, 16.0F, 8.0F, 0), colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.secondaryStyle, composer, 0, 0, 131064);
            } else {
                Texts.text(this.owner.promoLabel(), ut3.I(gr2.b, 16.0F, 8.0F, 0), colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.sectionStyle, composer, 0, 0, 131064);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
