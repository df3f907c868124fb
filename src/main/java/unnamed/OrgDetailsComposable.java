/*
 * Holds captured arguments for one of two renders and runs it when invoked with a composer: kind 1
 * renders items for an ItemStorage, and kind 0, or any other kind, renders an OrgDetails section.
 * The same four fields take different roles per constructor, so flags is a data argument for kind
 * 0 but a bit set for kind 1.
 */
package unnamed;

import tm.takmyn.core.model.OrgDetails;

public final class OrgDetailsComposable implements ComposableBlock {
    public final Object extra;
    public final Object argument;
    public final boolean enabled;
    public final int flags;
    public final Object target;
    public final byte kind;

    /**
     * kind 0; the last argument is not stored.
     */
    public OrgDetailsComposable(OrgDetails org2, Double distance, int fromLabel, boolean showFavorite, ExtendedContext viewModel, int unused) {
        this.kind = 0;
        this.target = org2;
        this.argument = distance;
        this.flags = fromLabel;
        this.enabled = showFavorite;
        this.extra = viewModel;
    }

    public OrgDetailsComposable(ItemStorage language, boolean isOpenNow, Language box, Modifier2 direction, int changed) {
        this.kind = (byte) 1;
        this.target = language;
        this.enabled = isOpenNow;
        this.argument = box;
        this.extra = direction;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 1:
                ItemStorage language = (ItemStorage) this.target;
                Language currentSign = (Language) this.argument;
                Modifier2 direction = (Modifier2) this.extra;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // flags | 1 forces the low bit on, so a changed value of 6 is passed as 7.
                RenderHelper.renderItems(language, this.enabled, currentSign, direction, composer, DrawableKey.interleaveBits(flags | 1));
                break;
            default:
                OrgDetails org2 = (OrgDetails) this.target;
                Double distance = (Double) this.argument;
                ExtendedContext viewModel = (ExtendedContext) this.extra;
                UiComposer composer2 = (UiComposer) p1;
                ((Integer) p2).getClass();
                // Here flags goes through as the fromLabel value, and a fixed 9 is what gets
                // interleaved.
                AccountContent.OrgDetailsSection(org2, distance, this.flags, this.enabled, viewModel, composer2, DrawableKey.interleaveBits(9));
        }

        return unitValue;
    }
}
