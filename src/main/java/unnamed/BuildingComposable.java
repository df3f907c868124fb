/*
 * Composable body for a building sheet, where $r8$classId picks the variant. Variant 0 lays out a
 * padded surface whose content is a new instance of this class in variant 1, with every captured
 * field passed on unchanged. Variant 1 emits two rows. The first shows the address and runs a
 * ShareAction on click. The second shows the report text and runs a BuildingNotifier built from
 * the navigator and the building.
 */
package unnamed;

import android.content.Context;

import tm.takmyn.core.model.BuildingDetails;

public final class BuildingComposable implements SuspendFunction3 {
    public final byte $r8$classId;
    public final BuildingDetails building;
    public final ExtendedContext strings;
    public final Context context;
    public final InstallFlag share;
    public final NavBackStack navigator;

    public BuildingComposable(BuildingDetails buildingDetails, ExtendedContext extendedContext, Context context, InstallFlag installFlag, NavBackStack navBackStack, byte b) {
        this.$r8$classId = b;
        this.building = buildingDetails;
        this.strings = extendedContext;
        this.context = context;
        this.share = installFlag;
        this.navigator = navBackStack;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$r8$classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                item.getClass();
                // The body runs only when shouldExecute allows it, given the low bit of the
                // changed flags and a test that is true unless bit 4 is set while bit 0 is clear;
                // otherwise the group is skipped and the previous output kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    AppUi.renderSurface(ColorMath.padding(BoxSize.FILL_MAX, 0.0f, 12.0f, 0.0f, 0.0f, 13), ComposableLambdaFactory.composableLambda(1409461183, new BuildingComposable(this.building, this.strings, this.context, this.share, this.navigator, (byte) 1), composer), composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                ColumnScope item2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                item2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    BuildingDetails buildingDetails = this.building;
                    String str = buildingDetails.address;
                    MapStrings mapStrings = this.strings;
                    // A null or blank address falls back to unknownAddress, so an address of "  "
                    // shows the unknown-address text.
                    String garbled = (str == null || Strings.isBlank(str)) ? mapStrings.unknownAddress() : str;
                    String approxLabel = mapStrings.approxLabel();
                    // The approximate label goes to renderItem as its third argument only when
                    // addressApprox is set; otherwise null is passed there.
                    String str2 = buildingDetails.addressApprox ? approxLabel : null;
                    Composable startIcon = ActionUtils.startIcon;
                    Context context = this.context;
                    InstallFlag installFlag = this.share;
                    // The share action is rebuilt when the context or the share flag changed, or
                    // when the slot still holds EmptyMarker.EMPTY on first composition; otherwise
                    // the remembered instance is reused, so the click handler keeps its identity
                    // across recompositions, and the non-short-circuit | calls both change checks.
                    boolean changed = composer2.changedInstance(context) | composer2.changed(installFlag);
                    Object rememberedValue = composer2.rememberedValue();
                    Object byteCodec = EmptyMarker.EMPTY;
                    if (changed || rememberedValue == byteCodec) {
                        rememberedValue = new ShareAction(context, installFlag, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    AppUi.renderItem(garbled, null, str2, startIcon, null, null, 0, (Action2) rememberedValue, composer2, 3072, 114);
                    // The row opens the building's report: its text is the tables' reportAnError (MapStrings.title
                    // is the name four readers give four texts).
                    String title = this.strings.reportAnError();
                    Composable composable = ActionUtils.endIcon;
                    NavBackStack navBackStack = this.navigator;
                    // Same remember pattern, keyed on the navigator and on the building instance.
                    boolean changed2 = composer2.changedInstance(navBackStack) | composer2.changedInstance(buildingDetails);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == byteCodec) {
                        rememberedValue2 = new BuildingNotifier(navBackStack, buildingDetails);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    AppUi.renderItem(title, null, null, composable, null, null, 0, (Action2) rememberedValue2, composer2, 3072, 118);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
