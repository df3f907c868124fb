/*
 * Draws route UI in one of three layouts, picked by the mode that each constructor fixes. Mode 0
 * draws a transit route card: a header row with duration, label chips and time range, an optional
 * notice, a sections row, a summary, and an action row when expanded. Mode 1 calls
 * TransitRouteUi.TransitRouteCard again with the captured arguments. Mode 2 draws the route form header
 * with waypoint fields, swap and mode buttons, a mode selector and an actions row. invoke receives
 * the Composer and a changed-flags Integer and returns the unit value. The shared fields are typed
 * Object because each mode stores different types in them, and invoke casts them back per case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.TransitRoute;

public final class TransitRouteLambda implements Function2 {
    /**
     * Selects the branch in invoke: the first, second and third constructors set 0, 1 and 2, and 2
     * is served by the default case.
     */
    public final byte mode;
    /**
     * Holds a TransitRoute in modes 0 and 1 and a RouteState in mode 2.
     */
    public final Object payload;
    /**
     * In mode 0 the action row is drawn only when this is true; modes 1 and 2 pass it on to
     * TransitRouteCard and AvoidOptions.
     */
    public final boolean expanded;
    /**
     * In modes 0 and 1 this is the select callback; in mode 2 it is the RouteViewModel that the
     * form buttons and cached callbacks target.
     */
    public final Object onSelect;
    /**
     * Mode 0 uses it for the primary button in the expanded action row, mode 1 forwards it to
     * TransitRouteCard, and mode 2 passes it to RouteDetails.
     */
    public final Action2 onLeftAction;
    /**
     * Mode 0 uses it for the right action button, and mode 2 for the back icon button in the
     * header.
     */
    public final Action2 onRightAction;
    /**
     * Holds the ExtendedContext used for text in modes 0 and 2; in mode 1 it holds a fourth
     * Action2 that is forwarded to TransitRouteCard.
     */
    public final Object strings;

    public TransitRouteLambda(ExtendedContext strings, TransitRoute payload, boolean expanded, Action2 onLeftAction, Action2 onRightAction, Action2 onSelect) {
        this.mode = (byte) 0;
        this.strings = strings;
        this.payload = payload;
        this.expanded = expanded;
        this.onLeftAction = onLeftAction;
        this.onRightAction = onRightAction;
        this.onSelect = onSelect;
    }

    /**
     * Stores the same route and callbacks as mode 0, plus an extra action in strings, so invoke
     * can hand them all back to TransitRouteCard.
     */
    public TransitRouteLambda(TransitRoute payload, boolean expanded, Action2 onLeftAction, Action2 onRightAction, Action2 onSelect, Action2 strings, int tag) {
        this.mode = (byte) 1;
        this.payload = payload;
        this.expanded = expanded;
        this.onLeftAction = onLeftAction;
        this.onRightAction = onRightAction;
        this.onSelect = onSelect;
        this.strings = strings;
    }

    /**
     * Form variant: the view model goes into onSelect and the context into strings, and invoke's
     * default branch casts them back to those types.
     */
    public TransitRouteLambda(RouteState payload, boolean expanded, RouteViewModel onSelect, Action2 onLeftAction, Action2 onRightAction, ExtendedContext strings) {
        this.mode = (byte) 2;
        this.payload = payload;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onLeftAction = onLeftAction;
        this.onRightAction = onRightAction;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.mode;
        // Every row and column node in the branches is built from the start arrangement and the
        // layoutNode factory.
        HorizontalArrangement start = Arrangements.start;
        NodeFactory constructor = NodeFactories.layoutNode;
        boolean expanded = this.expanded;
        UnitValue unit = UnitValue.INSTANCE;
        Object strings = this.strings;
        Object onSelect = this.onSelect;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    NodeSetter setModifier = AppStrings.setModifier;
                    NodeSetter setKeyHash = AppStrings.setCompositeKeyHash;
                    NodeSetter setLocalMap = AppStrings.setLocalMap;
                    NodeSetter setMeasurePolicy = AppStrings.setMeasurePolicy;
                    ExtendedContext context = (ExtendedContext) strings;
                    TransitRoute route = (TransitRoute) payload;
                    Action2 selectAction = (Action2) onSelect;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalAlignment alignment = AppStrings.alignCenterVertically;
                    // Runs the body only when the composer says it must, given the low bit of
                    // changed and whether its low two bits differ from 2; on a skip,
                    // skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Header row: duration, labels and time range
                        RowMeasurePolicy rowPolicy = AnimationHelper.rowPolicy(start, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        BoxSize modifier = BoxSize.DEFAULT;
                        Modifier2 materialized = ParamsHelper.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        // Every layout node follows the same order: startReusableNode, then
                        // createNode on first insertion or useNode to reuse the existing node,
                        // then set measure policy, locals, key hash and modifier. A matching
                        // end(true) closes the node later.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        MessageBuilder.setKeyHash(hashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The duration comes from route.durationS, formatted by the context and
                        // drawn semi-bold in the title style.
                        String durationText = context.formatDuration(route.durationS);
                        Session titleStyle = ((ConfigurationValue) composer.consume(LocalConfiguration.key)).titleStyle;
                        Texts.text(durationText, null, 0L, 0L, null, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0,
                                131006);
                        SpacerHelper.spacer(composer, DialogColors.width(modifier, 8.0F));
                        // This replace group wraps only the chip loop, so a changing chip count
                        // stays inside one group; end(false) after the loop closes it.
                        composer.startReplaceGroup(-618346423);
                        Iterable labels = route.labels;
                        ArrayList list = new ArrayList<>();
                        // Labels that the context cannot localize come back as null and are
                        // dropped. For labels a, b, c where b gives null, the list holds the
                        // localized a and c.
                        for (String label : (Iterable<String>) labels) {
                            String localized = context.localizeLabel(label);
                            if (localized != null) {
                                list.add(localized);
                            }
                        }
                        // ListUtils.take(list, 2) limits how many chips are drawn, and each chip
                        // carries a 4.0F padding.
                        Iterator iterator = ListUtils.take(list, 2).iterator();
                        while (iterator.hasNext()) {
                            RouteUiUtils.labelChip((String) iterator.next(), ColorMath.padding(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 0L, composer, 48);
                        }
                        composer.end(false);
                        // The weighted spacer takes the row's leftover width, which pushes the
                        // time range to the row's end.
                        SpacerHelper.spacer(composer, new WeightModifier(1.0F, true));
                        String timeRange = TransitRouteUi.formatTimeSpan(route);
                        LocalKey typographyKey = LocalConfiguration.key;
                        Session subtitleStyle = ((ConfigurationValue) composer.consume(typographyKey)).subtitleStyle;
                        LocalKey colorsKey = ContentColorLocal.key;
                        Texts.text(timeRange, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                                0, 0, 131066);
                        // Closes the header row node; the notice, sections and summary that follow
                        // are placed outside it.
                        composer.end(true);
                        String notice = TransitRouteUi.formatFirstDeparture(context, route);
                        // Both branches open a replace group under different keys, so moving
                        // between having a notice and having none replaces the group instead of
                        // misaligning slots. The null branch leaves its group empty.
                        if (notice == null) {
                            composer.startReplaceGroup(-8364900);
                            composer.end(false);
                        } else {
                            // spacerGroup is given the other group key and a 4.0F spacer before
                            // the badge; the end(false) below closes that group.
                            ComposeShortcuts.spacerGroup(composer, -8364899, modifier, 4.0F, composer);
                            TransitRouteUi.SectionTitle(notice, null, Composer.of(composer), 0, 2);
                            composer.end(false);
                        }
                        SpacerHelper.spacer(composer, DialogColors.height(modifier, 8.0F));
                        // The sections row gets 8.0F of space above it and 6.0F below it, before
                        // the summary.
                        TransitRouteUi.TransitSectionRow(route.sections, null, Composer.of(composer), 0);
                        SpacerHelper.spacer(composer, DialogColors.height(modifier, 6.0F));
                        String summary = TransitRouteUi.formatRouteSummary(context, route);
                        Session bodySmallStyle = ((ConfigurationValue) composer.consume(typographyKey)).bodySmallStyle;
                        Texts.text(summary, null, ((ThemeColors) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmallStyle, composer,
                                0, 0, 131066);
                        if (expanded) {
                            // Action row shown only for the expanded card
                            composer.startReplaceGroup(-7996619);
                            SpacerHelper.spacer(composer, DialogColors.height(modifier, 10.0F));
                            // The action row spaces its children 8.0F apart and centers them
                            // vertically with the same alignment as the header.
                            RowMeasurePolicy actionsPolicy = AnimationHelper.rowPolicy(new SpacedArrangement(8.0F, true, new l8((byte) 19)), alignment, composer, 54);
                            int actionsHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap actionsLocals = composer.currentLocalMap();
                            Modifier2 actionsModifier = ParamsHelper.materialize(composer, modifier);
                            UiNode.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                            NodeUpdater.set(setLocalMap, composer, actionsLocals);
                            MessageBuilder.setKeyHash(actionsHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, actionsModifier);
                            // The primary button takes the leftover width at a height of 44.0F.
                            // Its corner radius of 22.0F is half of 44, which gives fully rounded
                            // ends.
                            Modifier2 buttonModifier = DialogColors.height(new WeightModifier(1.0F, true), 44.0F);
                            RoundedShape shape = ShapeFactory.rounded(22.0F);
                            Arrangement2 buttonContent = ComposeSupport.composableLambda(-272325475, new LabelContent(context, (byte) 28), composer);
                            RouteSurface.filledButton(onLeftAction, buttonModifier, false, shape, null, null, null, null, buttonContent, composer, 805306368, 500);
                            // The right action and select buttons follow the primary button, each
                            // with its icon, its label from the context and its callback.
                            TransitRouteUi.actionButton(ComposableLambdaFactory.secondActionIcon(), context.priceText(), onRightAction, composer, 0);
                            TransitRouteUi.actionButton(ActionIcons.thirdActionIcon(), context.monthLabel(), selectAction, composer, 0);
                            // end(true) closes the action row node and end(false) closes the
                            // expanded group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // A collapsed card opens an empty group under a different key, so
                            // toggling expanded replaces the action row group as a whole.
                            composer.startReplaceGroup(-7505548);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Passes the captured arguments back to TransitRouteCard. The changed Integer is only
                    // null-checked through getClass, and the flags come from updateChangedFlags(1)
                    // instead.
                    TransitRoute route = (TransitRoute) payload;
                    Action2 selectAction = (Action2) onSelect;
                    Action2 extraAction = (Action2) strings;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(1);
                    TransitRouteUi.TransitRouteCard(route, this.expanded, onLeftAction, onRightAction, selectAction, extraAction, Composer.of(composer), flags);
                    return unit;
                }
            default:
                {
                    RouteState state = (RouteState) payload;
                    RouteViewModel viewModel = (RouteViewModel) onSelect;
                    ExtendedContext context = (ExtendedContext) strings;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the same skip check as mode 0.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ih5 insets = v9.N;
                        BoxSize modifier = BoxSize.DEFAULT;
                        // The root column sits below the status bar insets with an extra 8.0F
                        // padding, stacks its children from the top and aligns them to the start.
                        Modifier2 rootModifier = ColorMath.padding(v9.U(modifier, insets), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        HorizontalAlignment alignStart = AppStrings.alignStart;
                        VerticalArrangement top = Arrangements.top;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, alignStart, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier2 materialized = ParamsHelper.materialize(composer, rootModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = AppStrings.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = AppStrings.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = AppStrings.setCompositeKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        // For this node the key hash is set through NodeUpdater.set and then
                        // applyKeyHash is called, where the other nodes use
                        // MessageBuilder.setKeyHash.
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = AppStrings.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Header row: back button, waypoint fields and mode actions
                        Modifier2 headerModifier = ColorMath.padding(DialogColors.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        // The header row fills the width, carries a 4.0F padding and aligns its
                        // children to the top.
                        RowMeasurePolicy headerPolicy = AnimationHelper.rowPolicy(start, AppStrings.alignTop, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocals = composer.currentLocalMap();
                        Modifier2 headerMaterialized = ParamsHelper.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocalMap, composer, headerLocals);
                        MessageBuilder.setKeyHash(headerHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        Arrangement2 backContent = ComposeSupport.composableLambda(2075788793, new IconButtonContent(context, (byte) 0), composer);
                        // The back icon button runs onRightAction.
                        CharUtils.iconButton(onRightAction, null, false, null, null, backContent, composer, 1572864, 62);
                        // The waypoint fields take the header's leftover width, which leaves the
                        // back button at the start and the button column at the end.
                        RouteComposables2.RouteTimeline(state, viewModel, new WeightModifier(1.0F, true), Composer.of(composer), 72);
                        // The button column stacks the swap and mode buttons from the top and
                        // aligns them to the end.
                        ColumnMeasurePolicy actionsPolicy = ColumnLayout.measurePolicy(top, AppStrings.alignEnd, composer, 48);
                        int actionsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap actionsLocals = composer.currentLocalMap();
                        Modifier2 actionsMaterialized = ParamsHelper.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                        NodeUpdater.set(setLocalMap, composer, actionsLocals);
                        MessageBuilder.setKeyHash(actionsHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, actionsMaterialized);
                        List waypoints = state.stops;
                        String selectedMode = state.mode;
                        int size = waypoints.size();
                        Object empty = EmptyMarker.EMPTY;
                        // The swap button appears when there are exactly two waypoints or the mode
                        // is "transit". Three waypoints in another mode give an empty group, while
                        // three waypoints in "transit" still show the button.
                        if (size != 2 && !selectedMode.equals("transit")) {
                            composer.startReplaceGroup(1530334833);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1530196449);
                            // The swap reference is cached in the composer slot and rebuilt only
                            // when the view model changed or the slot still holds the EMPTY
                            // sentinel, so the button keeps the same callback object across
                            // recompositions.
                            boolean modelChanged = composer.changed(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                MethodReference swapRef = new MethodReference(0, viewModel, RouteViewModel.class, "swap", "swap()V", 0, (byte) 17);
                                composer.updateRememberedValue(swapRef);
                                remembered = swapRef;
                            }
                            CharUtils.iconButton((Action2) (RouteFunction) remembered, null, false, null, null, ComposeSupport.composableLambda(-176618294, new IconButtonContent(context, (byte) 1), composer),
                                    composer, 1572864, 62);
                            composer.end(false);
                        }
                        // The second button appears only outside "transit" mode, and its
                        // ViewModelAction is cached in the same way.
                        if (!selectedMode.equals("transit")) {
                            composer.startReplaceGroup(1530400894);
                            boolean modelChanged = composer.changed(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (modelChanged || remembered == empty) {
                                remembered = new MapPickCommand(viewModel, (byte) 8);
                                composer.updateRememberedValue(remembered);
                            }
                            CharUtils.iconButton((Action2) remembered, null, false, null, null, ComposeSupport.composableLambda(1672756033, new IconButtonContent(context, (byte) 2), composer), composer,
                                    1572864, 62);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1530665169);
                            composer.end(false);
                        }
                        // Closes the button column, then the header row.
                        composer.end(true);
                        composer.end(true);
                        // The setMode reference is cached like the others and handed to
                        // AvoidOptions, which also receives expanded.
                        boolean modelChanged = composer.changed(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == empty) {
                            MethodReference setModeRef = new MethodReference(1, viewModel, RouteViewModel.class, "setMode", "setMode(Ljava/lang/String;)V", 0, (byte) 8);
                            composer.updateRememberedValue(setModeRef);
                            remembered = setModeRef;
                        }
                        RouteComposables2.AvoidOptions(state, expanded, (ik1) (RouteFunction) remembered, Composer.of(composer), 8);
                        // RouteDetails gets the state, the view model and onLeftAction; the
                        // following end(true) closes the root column.
                        RouteComposables2.RouteDetails(state, viewModel, (gk1) onLeftAction, Composer.of(composer), 72);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
