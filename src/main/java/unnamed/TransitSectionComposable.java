/*
 * Composable content for one TransitSection, chosen by switchId. Value 0 draws a column with the
 * from place name and the presenter's departure label, and 1 does the same for the to place and
 * arrival label. Any other value draws a row with a walking icon and the walk label, duration and
 * distance joined by " · ". Each branch asks the composer whether to compose, then builds a
 * measure policy and starts a node it creates or reuses. It stores layout properties, emits
 * children and ends the node, or skips the group instead.
 */
package unnamed;

import tm.takmyn.core.model.TransitPlace;
import tm.takmyn.core.model.TransitSection;

public final class TransitSectionComposable implements BinaryFunction {
    public final byte switchId;
    public final TransitSection section;
    public final ExtendedContext presenter;

    /**
     * switchId is fixed at 2 here, so this instance always renders the walking row.
     */
    public TransitSectionComposable(ExtendedContext presenter, TransitSection section) {
        this.switchId = 2;
        this.presenter = presenter;
        this.section = section;
    }

    /**
     * Pass 0 for the departure column or 1 for the arrival column; any other value falls to the
     * walking row.
     */
    public TransitSectionComposable(TransitSection section, ExtendedContext presenter, byte switchId) {
        this.switchId = switchId;
        this.section = section;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // z stays false; it only feeds the default branch's compose condition.
        boolean z = false;
        byte b = this.switchId;
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = Arrangements.COLUMN_DEFAULT;
        UnitValue unit = UnitValue.INSTANCE;
        NodeFactory nodeFactory = NodeFactories.DEFAULT;
        BoxSize modifierFactory = BoxSize.INSTANCE;
        TransitSection transitSection = this.section;
        ExtendedContext extendedContext = this.presenter;
        switch (b) {
            case 0:
                NodeComposer composer = (NodeComposer) first;
                int changed = ((Integer) second).intValue();
                // The second argument to shouldCompose is false only when the low two bits of
                // changed are 2, as for 2 or 6, and true for 0, 1 or 3; bit 0 goes along as the
                // first argument.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(arrangement, AppStrings.START, composer, 0);
                    // The node's key hash is the int hash of the composer's long compoundKey,
                    // stored below as a boxed Integer.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ComposeTrace tracer = composer.currentLocals();
                    Modifier2 compositionContext = ParamsHelper.modifierFor(composer, modifierFactory);
                    StyleDefaults.defaultStyle.getClass();
                    composer.startNode();
                    // A fresh node is built from nodeFactory while the composer is inserting;
                    // otherwise the node already in place is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    // Measure policy, locals and key hash are stored before
                    // ComposeRemember.finish, and the modifier only after it; the other two
                    // branches keep the same order.
                    ComposeRemember.set(AppStrings.MODIFIER, composer, measurePolicy);
                    ComposeRemember.set(AppStrings.COMPOSE_TRACE, composer, tracer);
                    Integer handleToString = keyHash;
                    ComposeRemember.set(AppStrings.HASH, composer, handleToString);
                    ComposeRemember.finish(composer);
                    ComposeRemember.set(AppStrings.ALIGNMENT, composer, compositionContext);
                    String str;
                    TransitPlace transitPlace = transitSection.from;
                    // Falls back to an em dash when the section has no from place or that place
                    // has no name.
                    if (transitPlace == null || (str = transitPlace.name) == null) {
                        str = "—";
                    }
                    LocalKey typographyKey = TypographyLocal.KEY;
                    // The place name uses the title style read from the typography local.
                    Texts.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((ConfigurationValue) composer.consume(typographyKey)).titleStyle, composer, 0, 24960, 110590);
                    String departure = extendedContext.departureLabel();
                    // The departure label below uses the subtitle style and the secondary content
                    // color, both read from the composer's locals.
                    Session session = ((ConfigurationValue) composer.consume(typographyKey)).subtitleStyle;
                    long textColor = ((ThemeColors) composer.consume(ContentColorLocal.KEY)).secondary;
                    Texts.text(departure, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session, composer, 0, 0, 131066);
                    // Closes the node opened by startNode above; every start must be paired here
                    // before returning.
                    composer.endNode(true);
                } else {
                    // skipGroup replaces all of the work above when composing is not needed.
                    composer.skipGroup();
                }
                return unit;
            case 1:
                NodeComposer composer2 = (NodeComposer) first;
                int changed2 = ((Integer) second).intValue();
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    ColumnPolicy measurePolicy2 = ColumnPolicies.measurePolicy(arrangement, AppStrings.START, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.compoundKey);
                    ComposeTrace tracer3 = composer2.currentLocals();
                    Modifier2 compositionContext2 = ParamsHelper.modifierFor(composer2, modifierFactory);
                    StyleDefaults.defaultStyle.getClass();
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.reuseNode();
                    }
                    ComposeRemember.set(AppStrings.MODIFIER, composer2, measurePolicy2);
                    ComposeRemember.set(AppStrings.COMPOSE_TRACE, composer2, tracer3);
                    Integer handleToString2 = keyHash2;
                    ComposeRemember.set(AppStrings.HASH, composer2, handleToString2);
                    ComposeRemember.finish(composer2);
                    ComposeRemember.set(AppStrings.ALIGNMENT, composer2, compositionContext2);
                    String str2;
                    TransitPlace transitPlace2 = transitSection.to;
                    // Same fallback as the departure branch, applied to the section's to place.
                    if (transitPlace2 == null || (str2 = transitPlace2.name) == null) {
                        str2 = "—";
                    }
                    LocalKey typographyKey2 = TypographyLocal.KEY;
                    Texts.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((ConfigurationValue) composer2.consume(typographyKey2)).titleStyle, composer2, 0, 24960, 110590);
                    // The arrival label gets the same subtitle style and secondary color as the
                    // departure label.
                    String arrival = extendedContext.arrivalLabel();
                    Session session2 = ((ConfigurationValue) composer2.consume(typographyKey2)).subtitleStyle;
                    long textColor2 = ((ThemeColors) composer2.consume(ContentColorLocal.KEY)).secondary;
                    Texts.text(arrival, null, textColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session2, composer2, 0, 0, 131066);
                    composer2.endNode(true);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            default:
                NodeComposer composer3 = (NodeComposer) first;
                int changed3 = ((Integer) second).intValue();
                // Since z is false this is the same test as the other branches: false only when
                // the low two bits of changed are 2.
                if (composer3.shouldCompose(changed3 & 1, (changed3 & 3) == 2 ? z : true)) {
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = AppStrings.CENTER_BIAS;
                    // A row policy with AppStrings.CENTER_BIAS vertical alignment lays the icon,
                    // spacer and text side by side.
                    RowPolicy measurePolicy3 = RowPolicies.measurePolicy(Arrangements.ROW_DEFAULT, verticalAlignment, composer3, 48);
                    int keyHash3 = Long.hashCode(composer3.compoundKey);
                    ComposeTrace tracer5 = composer3.currentLocals();
                    Modifier2 compositionContext3 = ParamsHelper.modifierFor(composer3, modifierFactory);
                    StyleDefaults.defaultStyle.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.reuseNode();
                    }
                    ComposeRemember.set(AppStrings.MODIFIER, composer3, measurePolicy3);
                    ComposeRemember.set(AppStrings.COMPOSE_TRACE, composer3, tracer5);
                    Integer handleToString3 = keyHash3;
                    ComposeRemember.set(AppStrings.HASH, composer3, handleToString3);
                    ComposeRemember.finish(composer3);
                    ComposeRemember.set(AppStrings.ALIGNMENT, composer3, compositionContext3);
                    androidx.compose.ui.graphics.vector.ImageVector icDirectionsWalk = UiHelpers2.getDirectionsWalkIcon();
                    // The icon is tinted with the same secondary content color used for the text.
                    long iconTint = ((ThemeColors) composer3.consume(ContentColorLocal.KEY)).secondary;
                    ContainerDrawer.drawIcon(icDirectionsWalk, null, SizeModifiers.size(modifierFactory, 18.0f), iconTint, composer3, 432, 0);
                    SpacerHelper.spacer(composer3, SizeModifiers.width(modifierFactory, 6.0f));
                    // The three parts pass through CollectionUtils.listOfNotNull and are joined
                    // with " · ", so Walk, 5 min and 400 m give Walk · 5 min · 400 m.
                    String details = ListUtils.joinToString(CollectionUtils.listOfNotNull(new String[]{extendedContext.walkLabel(), extendedContext.formatDuration(transitSection.durationSeconds), extendedContext.formatDistance(transitSection.distanceMeters)}), " · ", null, null, null, 62);
                    // The joined details use the caption style.
                    Session session3 = ((ConfigurationValue) composer3.consume(TypographyLocal.KEY)).captionStyle;
                    long textColor3 = ((ThemeColors) composer3.consume(ContentColorLocal.KEY)).secondary;
                    Texts.text(details, null, textColor3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session3, composer3, 0, 0, 131066);
                    composer3.endNode(true);
                } else {
                    composer3.skipGroup();
                }
                return unit;
        }
    }
}
