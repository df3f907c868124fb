/*
 * Implements a two-argument callback with three behaviours, chosen by the variant that each
 * constructor fixes. Variant 0 composes a search screen: an inset-padded column holding a row with
 * a back icon button and a query text field, then an optional error line, a loading bar or a
 * spacer, and a weighted list. Variant 1 composes one filled button whose action depends on
 * finishedState, readyState and busyState. Variant 2 takes a query and a label, resolves a map
 * coordinate from three sources and, unless busy, marks itself busy and launches a download task.
 * Lambdas passed to child composables are cached in the composer's remembered values and rebuilt
 * only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import tm.takmyn.core.model.AdItem;

// Merged lambda class; variant selects which body runs.
public final class AdComposable implements BiCallback {
    /**
     * Set only by the constructors: 0 for the search screen, 1 for the button, 2 for the
     * coordinate handler; invoke runs the last case for any value other than 0 and 1.
     */
    public final byte variant;
    /**
     * The nine slots hold different types per variant, and invoke casts them back. For example,
     * first is the error text in variant 0, the close action in variant 1 and the NavState in
     * variant 2, so a constructor and its case must agree on slot order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as ObservableValue in every variant because invoke reads fifth and sixth before the
     * switch. Variant 0 hands them to the list content, variant 1 uses them as pending and ready
     * flags, and variant 2 as coordinate and busy flags.
     */
    public final ObservableValue fifth;
    public final ExtendedContext context;
    public final ObservableValue sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Builds variant 1. The arguments fill the slots in parameter order, and the context is kept
     * in its own field rather than a numbered slot.
     */
    public AdComposable(Action2 action, ConfigProvider scope, AppContainer appContainer, AdItem adItem, InstallFlag pendingState, ExtendedContext context, InstallFlag readyState, InstallFlag finishedState, InstallFlag busyState, InstallFlag resultState) {
        this.variant = 1;
        this.first = action;
        this.second = scope;
        this.third = appContainer;
        this.fourth = adItem;
        this.fifth = pendingState;
        this.context = context;
        this.sixth = readyState;
        this.seventh = finishedState;
        this.eighth = busyState;
        this.ninth = resultState;
    }

    /**
     * Builds variant 2. Here scope goes to fourth and coordinateState to fifth, matching the casts
     * in the default case.
     */
    public AdComposable(NavState navState, AppContainer appContainer, FriendCallback friendCallback, ExtendedContext context, ConfigProvider scope, InstallFlag coordinateState, InstallFlag busyState, MapController3 mapController, MapController2 layerController, InstallFlag resultState) {
        this.variant = 2;
        this.first = navState;
        this.second = appContainer;
        this.third = friendCallback;
        this.context = context;
        this.fourth = scope;
        this.fifth = coordinateState;
        this.sixth = busyState;
        this.seventh = mapController;
        this.eighth = layerController;
        this.ninth = resultState;
    }

    /**
     * Builds variant 0. Slots are not filled in parameter order: hint lands in second, and the
     * focus manager, view model and focus requester land in seventh to ninth.
     */
    public AdComposable(String error, PickerState routeQuery, InstallFlag results, ExtendedContext context, FocusManager focusController, RouteViewModel routeViewModel, InstallFlag fifthState, InstallFlag sixthState, FocusRequester gestureHandler, String hint) {
        this.variant = 0;
        this.first = error;
        this.third = routeQuery;
        this.fourth = results;
        this.context = context;
        this.seventh = focusController;
        this.eighth = routeViewModel;
        this.fifth = fifthState;
        this.sixth = sixthState;
        this.ninth = gestureHandler;
        this.second = hint;
    }

    /**
     * For variants 0 and 1, value is the composer and other the packed change flags; for variant
     * 2, they are the query and label strings. Every path returns the unit singleton.
     */
    @Override
    public final Object invoke(Object value, Object other) {
        byte variant = this.variant;
        // This is the marker the composer returns for a slot never written, so each cache check
        // below also rebuilds on the first composition.
        Object empty = EmptyMarker.EMPTY;
        ObservableValue sixth = this.sixth;
        ObservableValue fifth = this.fifth;
        UnitValue unit = UnitValue.INSTANCE;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                String error = (String) first;
                PickerState routeQuery = (PickerState) third;
                ObservableValue results = (ObservableValue) fourth;
                FocusManager focusController = (FocusManager) seventh;
                RouteViewModel routeViewModel = (RouteViewModel) eighth;
                FocusRequester gestureHandler = (FocusRequester) ninth;
                String hint = (String) second;
                UiComposer composer = (UiComposer) value;
                int flags = (Integer) other;
                // The second argument is false only when the low two bits of flags equal 2, as
                // with flags 2 or 6. When shouldExecute returns false, the whole body is replaced
                // by skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier columnModifier = DelayUtils.insetsPadding(DelayUtils.insetsPadding(SizeModifiers.FULL_SIZE, DelayUtils.TOP_INSETS), DelayUtils.BOTTOM_INSETS);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AppStrings.START_FRACTION, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    // Opens the column node: a new node is created while the composer is
                    // inserting, otherwise the existing one is reused. Its policy, locals, key
                    // hash and modifier are then set in that order. The matching end(true) is the
                    // body's last call, so the error line, progress slot and list all become
                    // column children.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = AppStrings.SET_POLICY;
                    ComposeRemember.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = AppStrings.SET_LOCALS;
                    ComposeRemember.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = AppStrings.SET_KEY_HASH;
                    ComposeRemember.set(setKeyHash, composer, keyHashValue);
                    ComposeRemember.finishKeyHash(composer);
                    NodeSetter setModifier = AppStrings.SET_MODIFIER;
                    ComposeRemember.set(setModifier, composer, columnMaterialized);
                    Modifier none = BoxSize.NONE;
                    Modifier rowModifier = ColorMath.padding(DialogColors.fillWidth(none, 1.0F), 4.0F, 6.0F);
                    VerticalAlignment centerVertical = AppStrings.CENTER_VERTICAL;
                    // The row centres its children vertically. It is closed by the end(true) right
                    // after the text field, before the error line is emitted.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertical, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.set(setPolicy, composer, rowPolicy);
                    ComposeRemember.set(setLocals, composer, rowLocals);
                    MessageBuilder.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposeRemember.set(setModifier, composer, rowMaterialized);
                    // The non-short-circuit | lets both change checks run on every pass. The back
                    // action is rebuilt when either the focus manager or the view model instance
                    // changes.
                    boolean backChanged = composer.changed(focusController) | composer.changedInstance(routeViewModel);
                    Object backAction = composer.rememberedValue();
                    if (backChanged || backAction == empty) {
                        backAction = new BackPressAction(focusController, routeViewModel, (byte) 2);
                        composer.updateRememberedValue(backAction);
                    }
                    ExtendedContext context = this.context;
                    IconButtons.iconButton((Action2) backAction, null, false, null, null, ComposableLambdaFactory.lambda(1772633279, new ScopeLambda(context, (byte) 21), composer), composer, 1572864, 62);
                    String queryText = routeQuery.query;
                    boolean viewModelChanged = composer.changedInstance(routeViewModel);
                    Object setQuery = composer.rememberedValue();
                    if (viewModelChanged || setQuery == empty) {
                        // Wraps routeViewModel.setQuery(String) as the field's change callback; it
                        // is rebuilt only when a different view model instance arrives.
                        setQuery = new ReferenceAdapter(1, routeViewModel, RouteViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, (byte) 5);
                        composer.updateRememberedValue(setQuery);
                    }
                    UnaryCallback onQueryChange = (UnaryCallback) setQuery;
                    v52 inputOptions = new v52(0, 0, 3, 119);
                    boolean focusChanged = composer.changed(focusController);
                    Object searchAction = composer.rememberedValue();
                    if (focusChanged || searchAction == empty) {
                        // The search action is built from the focus manager alone, and it is the
                        // only action given to ListItemConfig.
                        searchAction = new ClickHandler(focusController, (byte) 4);
                        composer.updateRememberedValue(searchAction);
                    }
                    UnaryCallback onSearch = (UnaryCallback) searchAction;
                    ListItemConfig inputActions = new ListItemConfig(null, null, onSearch, null, 47);
                    Shape fieldShape = Dimens.rounded(16.0F);
                    long transparent = Colors.TRANSPARENT;
                    LocalKey colorsKey = ContentColorLocal.LOCAL_COLORS;
                    // Both leading colour arguments read baseColor from the theme colours local,
                    // and the two that follow are transparent.
                    TextFieldColors fieldColors = ScaffoldHost.colors(((ThemeColors) composer.consume(colorsKey)).baseColor, ((ThemeColors) composer.consume(colorsKey)).baseColor, transparent, transparent, composer);
                    // Weight 1 with fill true gives the field all the row width left after the
                    // back button. Attaching gestureHandler lets other code move focus to the
                    // field.
                    Modifier fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ColorMath.paddingDefault(new WeightModifier(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), gestureHandler);
                    // The shown text comes from routeQuery.query, which this instance never
                    // changes; edits only leave through onQueryChange.
                    ScaffoldHost.textField(queryText, (UnaryCallback) onQueryChange, fieldModifier, false, null, ComposableLambdaFactory.lambda(-96271166, new TitleLambda(hint, (byte) 14), composer),
                            ComposableLambdaFactory.lambda(59971012, new QueryTrailingLambda(routeQuery, routeViewModel, context, (byte) 20), composer), null, inputOptions, inputActions, true, 0, 0, fieldShape, fieldColors, composer,
                            817889280);
                    composer.end(true);
                    // The error line appears only for a non-null error. Each branch opens its own
                    // replace group with a distinct key, so switching branches discards the old
                    // content instead of reusing it.
                    if (error != null) {
                        composer.startReplaceGroup(-2052381274);
                        TextStyleSpec errorStyle = (TextStyleSpec) ((gd5) composer.consume(TypographyLocals.LOCAL)).l;
                        Texts.text(error, ColorMath.padding(none, 16.0F, 4.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle,
                                composer, 48, 0, 131068);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2052249183);
                        composer.end(false);
                    }
                    // While routeQuery.loading is true, a full-width indeterminate bar 2 units
                    // tall is shown; otherwise a spacer is given the same 2.0 size. The end(false)
                    // after the if/else is shared by both branches.
                    if (routeQuery.loading) {
                        composer.startReplaceGroup(-481842466);
                        ProgressIndicators.indeterminateLinear(DialogColors.height(DialogColors.fillWidth(none, 1.0F), 2.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        CancelSignal.addSpacer(composer, -481840354, none, 2.0F, composer);
                    }
                    composer.end(false);
                    // Weight 1 makes the list take whatever column height is left after the row,
                    // error line and progress slot.
                    Modifier listModifier = DialogColors.fillWidth(none, 1.0F).then(new WeightModifier(1.0F, true));
                    PaddingValues contentPadding = ColorMath.paddingValues(24.0F);
                    // Seven inputs key the list cache, including fifth and sixth. A change in any
                    // one of them rebuilds RouteListContent with all seven.
                    boolean listChanged = composer.changedInstance(routeQuery) | composer.changed(results) | composer.changedInstance(context) | composer.changed(focusController) | composer.changedInstance(routeViewModel);
                    listChanged = listChanged | composer.changed(fifth);
                    listChanged = listChanged | composer.changed(sixth);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new RouteListContent(routeQuery, results, context, focusController, routeViewModel, fifth, sixth);
                        composer.updateRememberedValue(listContent);
                    }
                    ListBase.card(listModifier, null, contentPadding, null, null, null, false, null, (UnaryCallback) listContent, composer, 384, 506);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Action2 onClose = (Action2) first;
                ConfigProvider scope = (ConfigProvider) second;
                AppContainer appContainer = (AppContainer) third;
                AdItem adItem = (AdItem) fourth;
                InstallFlag pendingState = (InstallFlag) fifth;
                InstallFlag readyState = (InstallFlag) sixth;
                InstallFlag finishedState = (InstallFlag) seventh;
                InstallFlag busyState = (InstallFlag) eighth;
                InstallFlag resultState = (InstallFlag) ninth;
                UiComposer composer = (UiComposer) value;
                int flags = (Integer) other;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean finished = (Boolean) finishedState.getValue();
                    ExtendedContext context = this.context;
                    // finishedState is checked first, so once it holds true the close button is
                    // shown even if readyState is also true.
                    if (finished) {
                        composer.startReplaceGroup(774571522);
                        Buttons.filled(onClose, null, false, null, null, null, ComposableLambdaFactory.lambda(384880583, new ActionLambda(context, (byte) 17), composer), composer, 805306368, 510);
                        composer.end(false);
                    } else if ((Boolean) readyState.getValue()) {
                        composer.startReplaceGroup(774706589);
                        // The run button gets enabled false while busyState holds true.
                        boolean enabled = !(Boolean) busyState.getValue();
                        // Only scope, appContainer, adItem, pendingState and context key the
                        // cached runner; busyState, resultState and finishedState are passed in
                        // but not checked.
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(appContainer) | composer.changedInstance(adItem) | composer.changed(pendingState) | composer.changedInstance(context);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == empty) {
                            action = new AdActionRunner(scope, busyState, resultState, appContainer, adItem, context, pendingState, finishedState);
                            composer.updateRememberedValue(action);
                        }
                        Buttons.filled((Action2) action, null, enabled, null, null, null, ComposableLambdaFactory.lambda(1120134320, new ActionLambda(context, (byte) 18), composer), composer, 805306368, 506);
                        composer.end(false);
                    } else {
                        // Reached when neither finished nor ready. The action built from
                        // readyState is cached and rebuilt only when readyState changes.
                        composer.startReplaceGroup(775304238);
                        boolean readyChanged = composer.changed(readyState);
                        Object action = composer.rememberedValue();
                        if (readyChanged || action == empty) {
                            action = new CloseLambda(readyState, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        Buttons.filled((Action2) action, null, false, null, null, null, ComposableLambdaFactory.lambda(-1960663472, new ActionLambda(context, (byte) 19), composer), composer, 805306368, 510);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NavState navState = (NavState) first;
                AppContainer appContainer = (AppContainer) second;
                FriendCallback friendCallback = (FriendCallback) third;
                ConfigProvider scope = (ConfigProvider) fourth;
                InstallFlag coordinateState = (InstallFlag) fifth;
                InstallFlag busyState = (InstallFlag) sixth;
                MapController3 mapController = (MapController3) seventh;
                MapController2 layerController = (MapController2) eighth;
                InstallFlag resultState = (InstallFlag) ninth;
                String query = (String) value;
                String label = (String) other;
                // Resolution order is the stored coordinate, then navState.position, then the
                // tracker's last known point. For example, with no stored coordinate but a nav
                // position, the nav position is used and the tracker is never asked.
                GeoPoint mapCoordinate = (GeoPoint) coordinateState.getValue();
                if (mapCoordinate == null) {
                    mapCoordinate = navState.position;
                    if (mapCoordinate == null) {
                        mapCoordinate = appContainer.locationTracker.lastKnown();
                    }
                }
                ExtendedContext context = this.context;
                if (mapCoordinate == null) {
                    // With no coordinate from any source, a message from context.requireLabel() is
                    // shown and nothing is launched.
                    friendCallback.showMessage(context.requireLabel());
                } else if (!(Boolean) busyState.getValue()) {
                    // busyState is set before the launch, so a second call arriving before the
                    // task runs is already blocked.
                    busyState.setValue(Boolean.TRUE);
                    // context is cast to Clock3 here, so in this variant it must also implement
                    // Clock3 or a ClassCastException is thrown.
                    CoroutineLauncher.launch(scope, null, null, new PackDownloadTask(appContainer, query, mapCoordinate, label, mapController, layerController, friendCallback, (Clock3) context, busyState, resultState, coordinateState, null), 3);
                }
                return unit;
            }
        }
    }
}
