/*
 * Composable content for a settings form, with one of three layouts picked by kind and driven by
 * two string states plus a resource source. Kind 0 shows a toggle surface whose action pairs both
 * states. Kind 1 shows a scrollable column with one selectable row per option key, then a text
 * field bound to the title state. Any other kind shows a section title and two text fields, one
 * per state. Each layout skips when shouldExecute is false; otherwise it opens a layout node, sets
 * its policy, local map, hash and modifier, emits children, and closes it with end(true).
 */
package unnamed;

import java.util.List;

public final class SettingsRowsContent implements Function2 {
    // Selects which of the three layouts invoke() renders.
    public final byte kind;

    public final ExtendedContext resources;
    public final InstallFlag titleState;
    public final InstallFlag valueState;

    /**
     * The three-argument constructor always stores kind 2, which reaches the default layout.
     */
    public SettingsRowsContent(ExtendedContext resources, InstallFlag contentRestoredState, InstallFlag summaryState) {
        this.kind = 2;

        this.resources = resources;
        this.titleState = contentRestoredState;
        this.valueState = summaryState;
    }

    /**
     * Takes kind directly: 0 and 1 pick their own layouts, and any other value picks the default
     * one.
     */
    public SettingsRowsContent(InstallFlag contentRestoredState, InstallFlag summaryState, ExtendedContext resources, byte kind) {
        this.kind = kind;
        this.titleState = contentRestoredState;
        this.valueState = summaryState;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared constants and field values are read into locals once, before the switch.
        byte kind = this.kind;
        NodeFactory nodeFactory = Restarter.NODE_FACTORY;
        ij columnArrangement = Arrangements.TOP;
        BoxSize emptyModifier = BoxSize.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object emptyMarker = EmptyMarker.INSTANCE;
        InstallFlag summaryState = this.valueState;
        InstallFlag contentRestoredState = this.titleState;
        ExtendedContext resources = this.resources;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Uses | rather than || so that both changed() calls run on every pass. The
                    // StatePairAction is rebuilt when either state changed, or on the first pass
                    // when the slot still holds EmptyMarker.
                    boolean changed = composer.changed(contentRestoredState) | composer.changed(summaryState);
                    Object it = composer.rememberedValue();
                    if (changed || it == emptyMarker) {
                        it = new StatePairAction(contentRestoredState, summaryState, (byte) 1);
                        composer.updateRememberedValue(it);
                    }
                    // The label lambda is wrapped with a fixed key so the composer can match it
                    // across passes.
                    Buttons.ToggleSurface((Callback0) it, null, false, null, null, null, ComposableLambdas.composable(1075155890, new LabelLambda(resources, (byte) 8), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                NodeSetter modifierSetter = AppStrings.MODIFIER_SETTER;
                NodeSetter hashSetter = AppStrings.HASH_SETTER;
                NodeSetter localMapSetter = AppStrings.LOCAL_MAP_SETTER;
                NodeSetter policySetter = AppStrings.POLICY_SETTER;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The outer column is made scrollable with a scroll state kept by the
                    // composer.
                    Modifier2 scrollModifier = CoroutineUtil.scroll(emptyModifier, CoroutineUtil.rememberScroll(composer), true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, AppStrings.COLUMN_ALIGNMENT, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeTrace localMap = composer.currentLocalMap();
                    Modifier2 materialized = ParamsHelper.materialize(composer, scrollModifier);
                    TextStyleDefaults.defaultStyle.getClass();
                    // Opens the column node. It stays open across the option loop and the spacer,
                    // and is closed by the end(true) after the text field.
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    ComposeRemember.set(policySetter, composer, columnPolicy);
                    ComposeRemember.set(localMapSetter, composer, localMap);
                    ComposeRemember.set(hashSetter, composer, Integer.valueOf(hash));
                    ComposeRemember.updateHash(composer);
                    ComposeRemember.set(modifierSetter, composer, materialized);
                    // Wraps the variable number of option rows in one group, which is closed by
                    // end(false) after the loop.
                    composer.startReplaceGroup(328719694);
                    int index = 0;
                    for (String str : SettingsOptions.KEYS) {
                        int nextIndex = index + 1;
                        // index counts up from 0, so a negative value means it wrapped past
                        // Integer.MAX_VALUE. throw null follows indexOverflow so the loop cannot
                        // go on with a negative index.
                        if (index < 0) {
                            CollectionUtils.indexOverflow();
                            throw null;
                        }
                        String s = str;
                        // Shows the option key unless a translated label exists at this index.
                        Object label = s;
                        Modifier2 rowBase = DialogColors.fillWidth(emptyModifier, 1.0f);
                        // At this point label still holds the option key, so the remembered click
                        // action is keyed on the key, not on the translated text.
                        boolean changed = composer.changed(summaryState) | composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            // The row click and the card click both carry the same key s. They
                            // differ only in the byte given to OptionAction: 4 here and 5 below.
                            remembered = new OptionAction(s, summaryState, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier2 rowModifier = ColorMath.padding(CoroutineUtils.clickable(rowBase, false, null, null, (Callback0) remembered, 15), 0.0f, 2.0f, 1);
                        StateValue rowAlignment = AppStrings.ROW_ALIGNMENT;
                        RowPolicy rowPolicy = AnimationHelper.rowPolicy(Arrangements.START, rowAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeTrace rowLocalMap = composer.currentLocalMap();
                        Modifier2 rowMaterialized = ParamsHelper.materialize(composer, rowModifier);
                        TextStyleDefaults.defaultStyle.getClass();
                        // Opens one row node per option, closed by end(true) once its card and
                        // badge are emitted.
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(nodeFactory);
                        else composer.useNode();
                        ComposeRemember.set(policySetter, composer, rowPolicy);
                        ComposeRemember.set(localMapSetter, composer, rowLocalMap);
                        ComposeRemember.set(hashSetter, composer, Integer.valueOf(rowHash));
                        ComposeRemember.updateHash(composer);
                        ComposeRemember.set(modifierSetter, composer, rowMaterialized);
                        // Selection compares the state's value with the option key before label is
                        // swapped for translated text, so the state stores keys. For example,
                        // state "b" selects the row for key "b" whatever its display text.
                        boolean selected = StringUtils.areEqual((String) summaryState.getValue(), label);
                        boolean changed2 = composer.changed(summaryState) | composer.changed(label);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new OptionAction(s, summaryState, (byte) 5);
                            composer.updateRememberedValue(remembered2);
                        }
                        AppUtils2.renderCard(selected, (Callback0) remembered2, null, false, null, composer, 0, 60);
                        List labels = resources.optionLabels();
                        // For example, with three keys and two labels, index 2 fails the size test
                        // and the third row keeps its key as its text.
                        if (index >= 0 && index < labels.size()) {
                            label = labels.get(index);
                        }
                        // The row text uses the optionStyle read from the LocalConfiguration
                        // value.
                        Badges.Badge((String) label, null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null,
                                ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).optionStyle, composer, 0, 0, 131070);
                        composer.end(true);
                        index = nextIndex;
                    }
                    composer.end(false);
                    // An 8-unit spacer separates the option rows from the title field.
                    SpacerHelper.spacer(composer, DialogColors.height(emptyModifier, 8.0f));
                    String text = (String) contentRestoredState.getValue();
                    Modifier2 fieldModifier = DialogColors.fillWidth(emptyModifier, 1.0f);
                    // The text-change callback is rebuilt only when the title state object
                    // changes, or on the first pass.
                    boolean changed3 = composer.changed(contentRestoredState);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        // The byte passed to StateUpdate differs per field: 7 here, and 9 and 10
                        // for the default layout's fields.
                        remembered3 = new StateUpdate(contentRestoredState, (byte) 7);
                        composer.updateRememberedValue(remembered3);
                    }
                    TextFields.textField(text, (Callback3) remembered3, fieldModifier, false, null, ComposableLambdas.composable(1564413145, new TextLambda(resources, (byte) 7), composer), null, null, null, null, null, false, null, null, null, false, 0, 2,
                            null, null, composer, 1573248, 805306368, 7864248);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The default layout is a non-scrolling column holding a section title, the
                    // title field and the summary field, with an 8-unit spacer between each.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, AppStrings.COLUMN_ALIGNMENT, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposeTrace localMap = composer.currentLocalMap();
                    Modifier2 materialized = ParamsHelper.materialize(composer, emptyModifier);
                    TextStyleDefaults.defaultStyle.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    ComposeRemember.set(AppStrings.POLICY_SETTER, composer, columnPolicy);
                    ComposeRemember.set(AppStrings.LOCAL_MAP_SETTER, composer, localMap);
                    ComposeRemember.set(AppStrings.HASH_SETTER, composer, Integer.valueOf(hash));
                    ComposeRemember.updateHash(composer);
                    ComposeRemember.set(AppStrings.MODIFIER_SETTER, composer, materialized);
                    String text = resources.sectionTitle();
                    // The title badge takes its color from the content-color local and its style
                    // from the configuration's titleStyle.
                    Session compressionQuality = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).titleStyle;
                    Badges.Badge(text, null, ((ThemeColors) composer.consume(ContentColorLocal.KEY)).secondaryText, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, compressionQuality, composer, 0, 0, 131066);
                    SpacerHelper.spacer(composer, DialogColors.height(emptyModifier, 8.0f));
                    String text2 = (String) contentRestoredState.getValue();
                    // FieldParams is passed only to the title field; the summary field gets null
                    // in that slot.
                    FieldParams padding = new FieldParams(3, 0, 0, 126);
                    Modifier2 titleModifier = DialogColors.fillWidth(emptyModifier, 1.0f);
                    boolean changed = composer.changed(contentRestoredState);
                    Object remembered = composer.rememberedValue();
                    // Each field's update callback is remembered per state object and rebuilt when
                    // that state changes, or on the first pass.
                    if (changed || remembered == emptyMarker) {
                        remembered = new StateUpdate(contentRestoredState, (byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    TextFields.textField(text2, (Callback3) remembered, titleModifier, false, null, ComposableLambdas.composable(2067208425, new TextLambda(resources, (byte) 19), composer), null, null, null, null, null, false, null, padding, null, false, 0, 4,
                            null, null, composer, 1573248, 805502976, 7831480);
                    SpacerHelper.spacer(composer, DialogColors.height(emptyModifier, 8.0f));
                    String text3 = (String) summaryState.getValue();
                    Modifier2 summaryModifier = DialogColors.fillWidth(emptyModifier, 1.0f);
                    boolean changed2 = composer.changed(summaryState);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new StateUpdate(summaryState, (byte) 10);
                        composer.updateRememberedValue(remembered2);
                    }
                    TextFields.textField(text3, (Callback3) remembered2, summaryModifier, false, null, ComposableLambdas.composable(-845255584, new TextLambda(resources, (byte) 20), composer), null, null, null, null, null, false, null, null, null, true, 0, 0,
                            null, null, composer, 1573248, 12582912, 8257464);
                    // Closes the column node opened before the title badge.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
