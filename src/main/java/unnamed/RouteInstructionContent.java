/*
 * Compose content for an OrgDetails, chosen by kind: 0 and 1 wrap a padded card around a nested
 * instance of kind 3 or 2, kind 2 shows a features header and a flow row of items, and any other
 * kind shows a fuel-price header with one row per price. Each branch reads the Composer and the
 * changed flags from the second and third arguments, and calls skipToGroupEnd when shouldExecute
 * returns false. The nested instance is passed through ComposableLambdas.remember with a fixed
 * int, together with the same strings and details.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.FuelPrice;
import tm.takmyn.core.model.OrgDetails;

public final class RouteInstructionContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 renders the fuel-price list.
     */
    public final byte kind;
    public final ExtendedContext strings;
    public final OrgDetails details;

    public RouteInstructionContent(ExtendedContext strings, OrgDetails details, byte kind) {
        this.kind = kind;
        this.strings = strings;
        this.details = details;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxSize modifier = BoxSize.EMPTY;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The card's content is a kind-3 instance, so kind 0 shows the fuel-price list
                    // inside a card.
                    AppUi.card(ColorMath.padding(BoxSize.EMPTY, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                            ComposableLambdas.remember(1915161164, new RouteInstructionContent(this.strings, this.details, (byte) 3), composer),
                            composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Kind 1 does the same for the features list through a kind-2 instance.
                    AppUi.card(ColorMath.padding(BoxSize.EMPTY, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                            ComposableLambdas.remember(1782837419, new RouteInstructionContent(this.strings, this.details, (byte) 2), composer2),
                            composer2, 54, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    AppUi.sectionHeader(this.strings.features(), null, null, composer3, 0, 6);
                    // Both arrangements are built with spacing 8, and each feature item comes from
                    // a ComposeLambda4 over the same details.
                    FlowRows.flowRow(ColorMath.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2),
                            new SpacedArrangement(8.0F, true, new Logger2((byte) 19)),
                            new SpacedArrangement(8.0F, true, new Logger2((byte) 19)), null, 0, 0,
                            ComposableLambdas.remember(-1301764976, new ComposeLambda4(this.details, (byte) 4), composer3),
                            composer3, 1573302, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    AppUi.sectionHeader(this.strings.fuelPrices(), null, null, composer4, 0, 6);
                    // An empty fuelPrices list leaves only the header on screen.
                    for (FuelPrice price : (List<FuelPrice>) this.details.fuelPrices) {
                        Modifier2 rowModifier = ColorMath.paddingSymmetric(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 6.0F);
                        VerticalAlignment alignment = UiDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy policy = RowPolicies.measurePolicy(Arrangements.START, alignment, composer4, 48);
                        int hashCode = Long.hashCode(composer4.compoundKeyHash);
                        LocalMap locals = composer4.currentLocals();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer4, rowModifier);
                        // Inlined row layout node: create or reuse the node, then apply its properties
                        composer4.startReusableNode();
                        // While inserting, a new node is created; otherwise the node already at
                        // this slot is reused, and the setters below run in both cases.
                        if (composer4.inserting) {
                            composer4.createNode(LayoutNodes.CONSTRUCTOR);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer4, policy);
                        NodeUpdater.set(UiDefaults.SET_LOCALS, composer4, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer4, integer);
                        NodeUpdater.finishInit(composer4);
                        NodeUpdater.set(UiDefaults.SET_MODIFIER, composer4, materialized);
                        androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.fuelIcon();
                        long tint = ((ThemeColors) composer4.consume(ThemeLocals.COLORS)).accent;
                        IconViews.icon(icon, null, Sizes.size(modifier, 20.0F), tint, composer4, 432, 0);
                        Spacers.spacer(composer4, Sizes.width(modifier, 12.0F));
                        String name = price.name;
                        // A blank name falls back to the fuel field, so a price with name " " and
                        // fuel "diesel" shows diesel.
                        if (StringChecks.isBlank(name)) {
                            name = price.fuel;
                        }
                        LocalKey typographyKey = TypographyLocal.KEY;
                        TextStyleSpec bodyStyle = ((ConfigurationValue) composer4.consume(typographyKey)).body;
                        // The name carries a WeightModifier of 1 and the body style; the price
                        // text, when present, follows it in the same row.
                        TextViews.text(name, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer4, 0, 0, 131068);
                        Number value = price.price;
                        // The two branches open replace groups with different keys, so a price
                        // switching between null and non-null swaps the group rather than reusing
                        // mismatched slots; a null price adds no text.
                        if (value == null) {
                            composer4.startReplaceGroup(1758287587);
                        } else {
                            composer4.startReplaceGroup(1758287588);
                            TextViews.text(this.strings.formatMoney(value.doubleValue(), price.currency), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, ((ConfigurationValue) composer4.consume(typographyKey)).labelStyle, composer4, 0, 0, 131070);
                        }
                        // end(false) closes the replace group and end(true) closes the reusable
                        // row node opened above; dropping or reordering either would leave the
                        // composer's groups unbalanced.
                        composer4.end(false);
                        composer4.end(true);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit2.INSTANCE;
    }
}
