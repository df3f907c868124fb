/*
 * Implements one two-argument composable body whose output is chosen by kind; each call takes a
 * Composer and an Integer of change flags. The constructors differ only in parameter order, and
 * all of them fill the same four fields. content and extra carry the objects each kind needs, and
 * flag toggles visibility, selection, colour or enabled state depending on the branch. Branches
 * that build a layout node open it, push the measure policy, locals, key hash and modifier, emit
 * children, then close it. The other branches forward straight to a shared composable with packed
 * flag bits.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class UiContentLambda implements Function2 {
    public final byte kind;
    /**
     * Its meaning depends on kind: it shows the button in kind 0, marks selection in kinds 1 and
     * 2, and switches to contrast colours in kind 4. It disables the button in kind 5 and is
     * passed on unchanged in the remaining kinds.
     */
    public final boolean flag;
    public final Object content;
    public final Object extra;

    /**
     * Stores functionBase as extra; in this form the kind is supplied last.
     */
    public UiContentLambda(Object content, boolean flag, FunctionBase functionBase, int i, byte kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.extra = functionBase;
    }

    public UiContentLambda(boolean flag, Action2 action, Object extra, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = action;
        this.extra = extra;
    }

    public UiContentLambda(byte kind, Object content, Object extra, boolean flag) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
    }

    public UiContentLambda(byte kind, int i, Object content, Object extra, boolean flag) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Always builds kind 6, a card button whose label is built from text.
     */
    public UiContentLambda(Action2 action, String text, boolean flag) {
        this.kind = 6;
        this.content = action;
        this.extra = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Casts content and extra according to kind; a mismatched pair fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Action2 action0 = (Action2) this.content;
                NavBackStack backStack = (NavBackStack) this.extra;
                Composer composer2 = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The body runs only if shouldExecute accepts the lowest flag bit and the check
                // that the low two bits differ from 2. Otherwise skipToGroupEnd keeps the
                // composer's group structure in step.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (this.flag) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // shown and hidden states apart across recompositions.
                        composer2.startGroup(-1679861361);
                        boolean changed = composer2.changedInstance(action0) | composer2.changed(backStack);
                        Object remembered = composer2.rememberedValue();
                        // The dispatch lambda is rebuilt only when the action or back stack
                        // changed or nothing was stored yet. Otherwise the remembered lambda is
                        // reused, which keeps the button's click handler stable.
                        if (changed || remembered == EmptyMarker.EMPTY) {
                            remembered = new DispatchLambda2(action0, backStack, (byte) 20);
                            composer2.updateRememberedValue(remembered);
                        }
                        CharUtils.actionButton((Action2) remembered, null, false, null, null, CoroutineUtil.DEFAULT_STYLE,
                                composer2, 1572864, 62);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1679625916);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                ImageVector imageVector = (ImageVector) this.content;
                String text = (String) this.extra;
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                boolean selected = this.flag;
                UiHelpers2.IconLabel(imageVector, text, selected, composer3,
                        UiHelpers2.interleaveBits(385));
                return UnitValue.INSTANCE;
            case 2:
                String title = (String) this.content;
                String subtitle = (String) this.extra;
                Composer composer4 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Builds a row padded by 12 that holds a circle label, a spacer of width 10,
                    // the subtitle and, when selected, a check icon.
                    Modifier2 padded = ColorMath.paddingDefault(BoxSize.INSTANCE, 12.0f, 0.0f, 2);
                    RowPolicy rowPolicy = AnimationHelper.rowPolicy(Arrangements.ROW_ARRANGEMENT,
                            AppStrings.ROW_ALIGNMENT, composer4, 48);
                    // The key hash from the composer's compound key is stored on the node together
                    // with the current locals.
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap localMap = composer4.currentLocalMap();
                    Modifier2 materialized = ParamsHelper.materialize(composer4, padded);
                    composer4.startNode();
                    // A node is created only on first insertion; during recomposition the existing
                    // node is reused and its properties are updated.
                    if (composer4.inserting) {
                        composer4.createNode(NodeFactories.DEFAULT);
                    } else {
                        composer4.useNode();
                    }
                    // These setters must follow startNode and precede the children, so the new or
                    // reused node carries the current policy, locals, key hash and modifier.
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer4, rowPolicy);
                    ComposeRemember.set(AppStrings.SET_LOCAL_MAP, composer4, localMap);
                    ComposeRemember.set(AppStrings.SET_KEY_HASH, composer4,
                            Integer.valueOf(hashCode));
                    ComposeRemember.applyKeyHash(composer4);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer4, materialized);
                    boolean selected2 = this.flag;
                    ComposeFieldBinder.labelCircle(title, selected2, 38.0f, composer4, 384, 0);
                    SpacerHelper.spacer(composer4, SizeModifiers.width(BoxSize.INSTANCE, 10.0f));
                    Session session = ((ConfigurationValue) composer4.consume(LocalConfiguration.KEY)).session;
                    androidx.compose.ui.text.font.FontWeight weight = selected2 ? TextWeight.SELECTED : TextWeight.NORMAL;
                    // A weight of 1 with fill makes the subtitle take the width left after the
                    // circle and spacer, which pushes the check icon to the end.
                    Texts.text(subtitle, new LayoutWeight(1.0f, true), 0L,
                            0L, null, weight, 0L, null, 0L, 2,
                            false, 2, 0, null, session, composer4, 0, 24960, 110524);
                    // Both branches open a group, so the icon can appear or disappear without
                    // shifting later slots. The first endGroup closes that group, and
                    // endGroup(true) then closes the row node.
                    if (selected2) {
                        composer4.startGroup(1288448103);
                        ImageVector icon = EventUtils.checkIcon();
                        long tint = ((ThemeColors) composer4.consume(ContentColorLocal.KEY)).accentColor;
                        ContainerDrawer.drawIcon(icon, null, SizeModifiers.square(BoxSize.INSTANCE, 20.0f),
                                tint, composer4, 432, 0);
                    } else {
                        composer4.startGroup(1288574955);
                    }
                    composer4.endGroup(false);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                Action2 action3 = (Action2) this.content;
                Function2 filterContent = (Function2) this.extra;
                Composer composer5 = (Composer) first;
                ((Integer) second).intValue();
                ReportComponents.categoryFilter(action3, filterContent, this.flag, composer5, UiHelpers2.interleaveBits(7));
                return UnitValue.INSTANCE;
            case 4:
                Integer count = (Integer) this.content;
                // extra is cast to ExtendedContext and used through its ReviewStrings type for the
                // short label.
                ReviewStrings labels = (ExtendedContext) this.extra;
                Composer composer6 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                if (composer6.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Builds a 62 by 62 column with padding 6 and 4 that stacks the count over the
                    // short label.
                    Modifier2 padded2 = ColorMath.padding(
                            SizeModifiers.size(BoxSize.INSTANCE, 62.0f, 62.0f), 6.0f, 4.0f);
                    HorizontalAlignment alignment = AppStrings.COLUMN_ALIGNMENT;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, alignment,
                            composer6, 54);
                    int hashCode2 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap2 = composer6.currentLocalMap();
                    Modifier2 materialized2 = ParamsHelper.materialize(composer6, padded2);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(NodeFactories.DEFAULT);
                    } else {
                        composer6.useNode();
                    }
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer6, columnPolicy);
                    ComposeRemember.set(AppStrings.SET_LOCAL_MAP, composer6, localMap2);
                    ComposeRemember.set(AppStrings.SET_KEY_HASH, composer6,
                            Integer.valueOf(hashCode2));
                    ComposeRemember.applyKeyHash(composer6);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer6, materialized2);
                    // A null count shows an en dash instead of a number; for example, a count of 3
                    // shows "3".
                    String valueText = count != null ? String.valueOf(count.intValue()) : "\u2013";
                    long valueSize = SuperBase.sp(22);
                    androidx.compose.ui.text.font.FontWeight valueWeight = TextWeight.VALUE;
                    long valueColor;
                    // With flag set, both texts use the contrast colour; otherwise each reads its
                    // own colour from the theme colours in ContentColorLocal. Every branch opens
                    // and closes its own group, so the group layout stays consistent whichever way
                    // flag goes.
                    if (this.flag) {
                        composer6.startGroup(1612365942);
                        composer6.endGroup(false);
                        valueColor = ColorConstants.CONTRAST;
                    } else {
                        composer6.startGroup(1612367130);
                        valueColor = ((ThemeColors) composer6.consume(ContentColorLocal.KEY)).valueTextColor;
                        composer6.endGroup(false);
                    }
                    Texts.text(valueText, null, valueColor, valueSize, null, valueWeight, 0L, null, 0L, 0, false, 1, 0, null, null, composer6, 1597440, 27648, 237482);
                    String label = labels.shortLabel();
                    long labelSize = SuperBase.sp(10);
                    long labelColor;
                    if (this.flag) {
                        composer6.startGroup(1612374326);
                        composer6.endGroup(false);
                        labelColor = ColorConstants.CONTRAST;
                    } else {
                        composer6.startGroup(1612375521);
                        labelColor = ((ThemeColors) composer6.consume(ContentColorLocal.KEY)).labelTextColor;
                        composer6.endGroup(false);
                    }
                    Texts.text(label, null, labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer6, 24576, 27648, 237546);
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                Action2 action5 = (Action2) this.content;
                ExtendedContext extendedContext = (ExtendedContext) this.extra;
                Composer composer7 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                if (composer7.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The button is enabled only when flag is false. Its label is a composable
                    // lambda with a fixed key that wraps the extended context.
                    RouteComposables2.cardButton(action5, null, !this.flag, null, null, null,
                            DelayUtils.composableLambda(311679585, new ContentLambda(extendedContext, (byte) 22), composer7),
                            composer7, 805306368, 506);
                    return UnitValue.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return UnitValue.INSTANCE;
            case 6:
                Action2 action6 = (Action2) this.content;
                String text6 = (String) this.extra;
                Composer composer8 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                if (composer8.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // This button is always passed false in the slot that kind 5 uses for its
                    // disabled state. Here flag goes to the label lambda together with the text.
                    RouteComposables2.cardButton(action6, null, false, null, null, null,
                            DelayUtils.composableLambda(-112760737, new LabelLambda(text6, this.flag, (byte) 2), composer8),
                            composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                RowModel rowModel = (RowModel) this.content;
                Callback3 callback = (Callback3) this.extra;
                Composer composer10 = (Composer) first;
                ((Integer) second).intValue();
                // Forwards the row model, flag and callback to the selectable row.
                RouteComposables2.selectableRow(rowModel, this.flag, callback, composer10, UiHelpers2.interleaveBits(9));
                return UnitValue.INSTANCE;
            default:
                // Reached for every kind other than 0 to 7; renders the slot with flag and the
                // inner content.
                ContentSlot slot = (ContentSlot) this.content;
                Function2 slotContent = (Function2) this.extra;
                Composer composer9 = (Composer) first;
                ((Integer) second).intValue();
                slot.render(this.flag, slotContent, composer9, UiHelpers2.interleaveBits(3073));
                return UnitValue.INSTANCE;
        }
    }
}
